// Stand-in for the Forge mod loader (FML; Forge can't be had here): finds, constructs and sets up the mod.
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /**
     * Every mod found here shares this one bus; Forge gives each mod container its own mod event
     * bus.
     */
    private static final IEventBus MOD_BUS = new EventBus();
    private static final String MODS_TOML = "META-INF/mods.toml";
    /** Host packages share the classpath root with the mod in a Maven build; they are not the mod's code. */
    private static final List<String> HOST_PACKAGES = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/");
    private static final String[] VANILLA = {
        "net.minecraft.world.level.block.Blocks",
        "net.minecraft.world.item.Items",
        "net.minecraft.world.entity.EntityType",
        "net.minecraft.sounds.SoundEvents"
    };

    private static Dist dist;

    public static IEventBus modBus() {
        return MOD_BUS;
    }

    /** Loads the mods once per JVM; later calls return at once. */
    public static synchronized void load(Dist side) {
        if (dist != null) return;
        dist = side;
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        try {
            for (String name : VANILLA) Class.forName(name, true, cl);
            Enumeration<URL> tomls = cl.getResources(MODS_TOML);
            while (tomls.hasMoreElements()) loadMod(tomls.nextElement(), cl);
        } catch (IOException | ClassNotFoundException | URISyntaxException e) {
            throw new IllegalStateException("Mod loading failed", e);
        }

        for (IForgeRegistry<?> registry : ForgeRegistries.all()) {
            MOD_BUS.post(new RegisterEvent(registry));
        }
        MOD_BUS.post(new EntityAttributeCreationEvent());
        FMLCommonSetupEvent common = new FMLCommonSetupEvent();
        MOD_BUS.post(common);
        common.runEnqueuedWork();
        CreativeModeTabs.buildAll();
        if (side == Dist.CLIENT) {
            Minecraft.bootstrap(MOD_BUS);
            FMLClientSetupEvent client = new FMLClientSetupEvent();
            MOD_BUS.post(client);
            client.runEnqueuedWork();
        }
    }

    private static void loadMod(URL toml, ClassLoader cl) throws IOException, URISyntaxException {
        String modId;
        try (InputStream in = toml.openStream()) {
            // Only the first modId line is read, by regex, so a mods.toml listing several [[mods]]
            // entries loads just one mod here; FML parses the file as TOML and loads each entry.
            Matcher m = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("No modId in " + toml);
            modId = m.group(1);
        }

        List<Class<?>> classes = new ArrayList<>();
        for (String name : classNames(toml)) {
            try {
                // Each class is loaded, without being initialized, so its annotations can be read;
                // FML reads annotations from the scanned class files without loading the classes.
                classes.add(Class.forName(name, false, cl));
            } catch (ClassNotFoundException | LinkageError e) {
                // a class that does not load is skipped, as a broken class file would be
            }
        }

        Class<?> modClass = null;
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) modClass = c;
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class next to " + toml);
        try {
            // A constructor failure aborts loading here with IllegalStateException; FML collects
            // it as a mod loading error and reports it on its error screen.
            modClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Constructing " + modClass.getName() + " failed", e.getCause() != null ? e.getCause() : e);
        }

        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(modId))) continue;
            if (!Arrays.asList(sub.value()).contains(dist)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? MOD_BUS : MinecraftForge.EVENT_BUS).register(c);
        }
    }

    /** Names of the classes in the code location (directory or jar) holding the mods.toml. */
    private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
        List<String> paths = new ArrayList<>();
        if ("jar".equals(toml.getProtocol())) {
            File jar = new File(((JarURLConnection) toml.openConnection()).getJarFileURL().toURI());
            try (JarFile jf = new JarFile(jar)) {
                for (Enumeration<JarEntry> en = jf.entries(); en.hasMoreElements(); ) paths.add(en.nextElement().getName());
            }
        } else {
            Path root = Paths.get(toml.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                files.filter(Files::isRegularFile).forEach(p -> paths.add(root.relativize(p).toString().replace(File.separatorChar, '/')));
            }
        }
        List<String> names = new ArrayList<>();
        for (String p : paths) {
            if (!p.endsWith(".class") || p.equals("module-info.class") || HOST_PACKAGES.stream().anyMatch(p::startsWith)) continue;
            names.add(p.substring(0, p.length() - ".class".length()).replace('/', '.'));
        }
        Collections.sort(names);
        return names;
    }
}
