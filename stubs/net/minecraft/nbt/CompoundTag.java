// Stand-in for net.minecraft.nbt.CompoundTag (host class; Minecraft/Forge can't be had here).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class CompoundTag implements Tag {
    /** A leaf value (number, string, UUID) held in a compound. */
    private record ValueTag(Object value) implements Tag {
        @Override
        public String toString() {
            return value instanceof String s ? "\"" + s + "\"" : String.valueOf(value);
        }
    }

    private final Map<String, Tag> tags = new LinkedHashMap<>();

    public Tag m_128365_(String key, Tag tag) {
        return tags.put(key, tag);
    }

    public void m_128405_(String key, int value) { tags.put(key, new ValueTag(value)); }
    public void m_128356_(String key, long value) { tags.put(key, new ValueTag(value)); }
    public void m_128347_(String key, double value) { tags.put(key, new ValueTag(value)); }
    public void m_128359_(String key, String value) { tags.put(key, new ValueTag(value)); }
    /**
     * Keeps the UUID as one value, unlike Minecraft, which stores it as an array of four ints.
     */
    public void m_128362_(String key, UUID value) { tags.put(key, new ValueTag(value)); }

    public Set<String> m_128431_() {
        return tags.keySet();
    }

    public boolean m_128441_(String key) {
        return tags.containsKey(key);
    }

    public boolean m_128403_(String key) {
        return value(key) instanceof UUID;
    }

    public UUID m_128342_(String key) {
        Object v = value(key);
        if (!(v instanceof UUID)) throw new IllegalArgumentException("No UUID under " + key);
        return (UUID) v;
    }

    public int m_128451_(String key) {
        // A double is cut toward zero here, while Minecraft's double tag floors it, so -1.5 gives
        // -1 here, not -2.
        return value(key) instanceof Number n ? n.intValue() : 0;
    }

    public long m_128454_(String key) {
        return value(key) instanceof Number n ? n.longValue() : 0L;
    }

    public double m_128459_(String key) {
        return value(key) instanceof Number n ? n.doubleValue() : 0.0D;
    }

    public String m_128461_(String key) {
        return value(key) instanceof String s ? s : "";
    }

    public CompoundTag m_128469_(String key) {
        return tags.get(key) instanceof CompoundTag c ? c : new CompoundTag();
    }

    private Object value(String key) {
        return tags.get(key) instanceof ValueTag v ? v.value() : null;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CompoundTag c && c.tags.equals(tags);
    }

    @Override
    public int hashCode() {
        return tags.hashCode();
    }

    @Override
    public String toString() {
        return tags.toString();
    }
}
