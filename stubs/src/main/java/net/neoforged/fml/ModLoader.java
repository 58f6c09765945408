// Stand-in for NeoForge's mod loading: finds each mod from its META-INF/neoforge.mods.toml and its annotations.
package net.neoforged.fml;

import com.google.gson.Gson;

import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    public static final Map<String, ModContainer> MODS = new LinkedHashMap<>();
    private static final ClassLoader LOADER = ModLoader.class.getClassLoader();
    private static final Pattern MOD_ID = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"");

    // Loads the mods once, as the game does at its start; later calls find them loaded.
    public static void load(Dist dist) throws Exception {
        if (!MODS.isEmpty()) return;
        for (URL toml : Collections.list(LOADER.getResources("META-INF/neoforge.mods.toml"))) {
            Path file = Path.of(toml.toURI()), root = file.getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (var paths = Files.walk(root)) {
                for (Path p : paths.filter(p -> p.toString().endsWith(".class")).toList()) {
                    String name = root.relativize(p).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(name.substring(0, name.length() - 6), false, LOADER));
                }
            }
            for (String section : Files.readString(file).split("\\[\\[")) {
                Matcher modId = MOD_ID.matcher(section);
                if (section.startsWith("mods]]") && modId.find()) loadMod(modId.group(1), classes, dist);
            }
        }
    }

    private static void loadMod(String modId, List<Class<?>> classes, Dist dist) throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        ModContainer container = new ModContainer(modId);
        MODS.put(modId, container);
        for (Class<?> c : classes) {
            Mod mod = c.getAnnotation(Mod.class);
            if (mod == null || !mod.value().equals(modId) || !Arrays.asList(mod.dist()).contains(dist)) continue;
            Constructor<?> constructor = c.getConstructors()[0];
            constructor.newInstance(Arrays.stream(constructor.getParameterTypes())
                    .map(t -> t == IEventBus.class ? modBus : t == ModContainer.class ? container : dist).toArray());
        }
        for (Class<?> c : classes) {
            EventBusSubscriber subscriber = c.getAnnotation(EventBusSubscriber.class);
            if (subscriber == null || !subscriber.modid().equals(modId) || !Arrays.asList(subscriber.value()).contains(dist)) continue;
            boolean onModBus = Arrays.stream(c.getDeclaredMethods()).anyMatch(m -> m.isAnnotationPresent(SubscribeEvent.class)
                    && IModBusEvent.class.isAssignableFrom(m.getParameterTypes()[0]));
            (onModBus ? modBus : NeoForge.EVENT_BUS).register(c);
        }
        URL lang = LOADER.getResource("assets/" + modId + "/lang/en_us.json");
        if (lang != null) {
            try (var reader = new InputStreamReader(lang.openStream(), StandardCharsets.UTF_8)) {
                Component.LANGUAGE.putAll(new Gson().fromJson(reader, Map.class));
            }
        }
        // Posted once for all registries, while the game posts one per registry, so every listener
        // runs once here.
        modBus.post(new RegisterEvent());
        // Only client setup is posted; the game also posts common setup on both sides and its own
        // setup event on the dedicated server.
        if (dist == Dist.CLIENT) modBus.post(new FMLClientSetupEvent());
    }
}
