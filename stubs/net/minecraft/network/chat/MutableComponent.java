// Stand-in for net.minecraft.network.chat.MutableComponent (host class; Minecraft/Forge can't be had here).
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/** A literal text or a translation key; a key reads as its en_us.json entry when one is loaded. */
public class MutableComponent implements Component {
    private final String text;
    private final boolean translatable;

    MutableComponent(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    @Override
    public String getString() {
        return translatable ? Lang.VALUES.getOrDefault(text, text) : text;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent c && c.translatable == translatable && c.text.equals(text);
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 2 + (translatable ? 1 : 0);
    }

    @Override
    public String toString() {
        // Gives the shown text, unlike Minecraft, whose toString describes the component's
        // contents, such as a translation key, rather than its text.
        return getString();
    }

    private static final class Lang {
        static final Map<String, String> VALUES = load();

        private static Map<String, String> load() {
            Map<String, String> map = new HashMap<>();
            try {
                // Reads only this one resource path, unlike Minecraft, which takes translations
                // from its current language.
                Enumeration<URL> urls = MutableComponent.class.getClassLoader().getResources("assets/enemy/lang/en_us.json");
                while (urls.hasMoreElements()) {
                    try (InputStream in = urls.nextElement().openStream()) {
                        parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), map);
                    }
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return map;
        }

        /** Reads a flat JSON object of string keys and string values. */
        static void parse(String json, Map<String, String> out) {
            int[] pos = {json.indexOf('{') + 1};
            while (true) {
                skip(json, pos);
                if (pos[0] >= json.length() || json.charAt(pos[0]) == '}') return;
                String key = string(json, pos);
                skip(json, pos);
                pos[0]++; // ':'
                skip(json, pos);
                out.put(key, string(json, pos));
                skip(json, pos);
                if (pos[0] < json.length() && json.charAt(pos[0]) == ',') pos[0]++;
            }
        }

        private static void skip(String s, int[] pos) {
            while (pos[0] < s.length() && Character.isWhitespace(s.charAt(pos[0]))) pos[0]++;
        }

        private static String string(String s, int[] pos) {
            if (s.charAt(pos[0]) != '"') throw new IllegalArgumentException("Expected a string at " + pos[0]);
            StringBuilder b = new StringBuilder();
            int i = pos[0] + 1;
            while (s.charAt(i) != '"') {
                char c = s.charAt(i++);
                if (c == '\\') {
                    char e = s.charAt(i++);
                    switch (e) {
                        case 'n' -> b.append('\n');
                        case 't' -> b.append('\t');
                        case 'r' -> b.append('\r');
                        case 'b' -> b.append('\b');
                        case 'f' -> b.append('\f');
                        case 'u' -> {
                            b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                            i += 4;
                        }
                        default -> b.append(e);
                    }
                } else {
                    b.append(c);
                }
            }
            pos[0] = i + 1;
            return b.toString();
        }
    }
}
