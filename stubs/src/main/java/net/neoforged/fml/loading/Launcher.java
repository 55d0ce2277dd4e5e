// Stand-in for the host's loader (FML): finds the mods, builds them, fires registration and setup, then runs a mode.
package net.neoforged.fml.loading;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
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
import java.util.List;
import java.util.Map;
import java.util.jar.JarFile;
import java.util.stream.Stream;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Launcher {
    private static final Logger LOGGER = LoggerFactory.getLogger("Launcher");
    private static final String MOD_ANNOTATION = "Lnet/neoforged/fml/common/Mod;";
    private static final String SUBSCRIBER_ANNOTATION = "Lnet/neoforged/fml/common/EventBusSubscriber;";
    private static final List<ModContainer> MODS = new ArrayList<>();
    private static Dist dist;
    private static boolean dataRun;

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        String mode = args.length > 0 ? args[0] : "server";
        List<String> rest = Arrays.asList(args).subList(Math.min(1, args.length), args.length);
        switch (mode) {
            case "server" -> runServer(rest);
            case "client" -> runClient(rest);
            case "data" -> runData(rest);
            case "gametest" -> GameTestRunner.run();
            default -> throw new IllegalArgumentException("Unknown mode " + mode + " (server, client, data, gametest)");
        }
    }

    public static Dist dist() { return dist; }

    public static List<ModContainer> mods() { return Collections.unmodifiableList(MODS); }

    public static IEventBus modBus(String modId) {
        return MODS.stream().filter(m -> m.getModId().equals(modId)).findFirst().orElseThrow().getEventBus();
    }

    /** Steps 1 and 2 of the loader: find and build the mods, fire registration, load configs, run common setup (not in the data run). Once per JVM. */
    public static synchronized void load(Dist side) {
        if (dist != null) {
            if (dist != side) throw new IllegalStateException("Already loaded as " + dist);
            return;
        }
        dist = side;
        net.minecraft.world.level.block.Blocks.bootStrap(); // vanilla blocks (and their items) register before any mod runs
        net.minecraft.world.item.Items.AIR.asItem(); // vanilla items (with armor materials), then the vanilla creative tabs
        net.minecraft.world.item.CreativeModeTabs.BUILDING_BLOCKS.location();
        for (Path root : modRoots()) loadMod(root, side);
        // NeoForge's own registries (global loot modifier codecs) must exist before the registration events.
        net.neoforged.neoforge.registries.NeoForgeRegistries.GLOBAL_LOOT_MODIFIER_SERIALIZERS.key();
        for (Map.Entry<ResourceKey<?>, Registry<?>> registry : BuiltInRegistries.all().entrySet())
            postModBus(new RegisterEvent(castKey(registry.getKey()), registry.getValue()));
        postModBus(new net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent());
        postModBus(new net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent());
        postModBus(new net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent());
        net.minecraft.world.item.CreativeModeTabs.tryRebuildTabContents(net.minecraft.world.flag.FeatureFlagSet.all(), true,
                net.minecraft.core.RegistryAccess.of(Map.of()));
        Path configDir = Paths.get("config");
        // Every config of every type loads here from config/, CLIENT configs also on a dedicated
        // server, whereas NeoForge loads CLIENT configs only on the client and SERVER configs per
        // world from its serverconfig folder.
        for (ModContainer mod : MODS) for (ModConfig config : mod.getConfigs()) config.load(configDir);
        if (dataRun) return; // NeoForge's data run fires no common setup
        FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
        // Listeners run one after another on this thread and the queued work follows on the same
        // thread, whereas NeoForge hands parallel dispatch events to the mods on worker threads
        // and only then runs the queued work on the main thread.
        postModBus(setup);
        setup.runQueuedWork();
    }

    @SuppressWarnings("unchecked")
    private static ResourceKey<? extends Registry<?>> castKey(ResourceKey<?> key) { return (ResourceKey<? extends Registry<?>>) key; }

    public static void postModBus(net.neoforged.bus.api.Event event) {
        for (ModContainer mod : MODS) mod.getEventBus().post(event);
    }

    static List<Path> modRoots() {
        List<Path> roots = new ArrayList<>();
        try {
            for (URL url : Collections.list(Launcher.class.getClassLoader().getResources("META-INF/neoforge.mods.toml"))) {
                if (url.getProtocol().equals("jar")) {
                    roots.add(Paths.get(((JarURLConnection) url.openConnection()).getJarFileURL().toURI()));
                } else {
                    roots.add(Paths.get(url.toURI()).getParent().getParent());
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot list the mods", e);
        }
        return roots;
    }

    private static void loadMod(Path root, Dist side) {
        List<Class<?>> mods = new ArrayList<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : classNames(root)) {
            byte[] bytes = classBytes(name);
            boolean mod = contains(bytes, MOD_ANNOTATION);
            boolean subscriber = contains(bytes, SUBSCRIBER_ANNOTATION);
            if (!mod && !subscriber) continue;
            Class<?> type;
            try {
                type = Class.forName(name, false, Launcher.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
            if (type.isAnnotationPresent(Mod.class)) mods.add(type);
            if (type.isAnnotationPresent(EventBusSubscriber.class)) subscribers.add(type);
        }
        for (Class<?> type : mods) {
            Mod annotation = type.getAnnotation(Mod.class);
            if (!Arrays.asList(annotation.dist()).contains(side)) continue;
            ModContainer container = MODS.stream().filter(m -> m.getModId().equals(annotation.value())).findFirst().orElseGet(() -> {
                ModContainer created = new ModContainer(annotation.value(), BusBuilder.builder().build());
                MODS.add(created);
                return created;
            });
            construct(type, container, side);
        }
        for (Class<?> type : subscribers) {
            EventBusSubscriber annotation = type.getAnnotation(EventBusSubscriber.class);
            if (!Arrays.asList(annotation.value()).contains(side)) continue;
            // An empty modid on a MOD-bus subscriber matches no mod here, so orElseThrow in modBus
            // throws, whereas NeoForge falls back to the mod of the file that holds the class.
            IEventBus bus = annotation.bus() == EventBusSubscriber.Bus.MOD ? modBus(annotation.modid()) : NeoForge.EVENT_BUS;
            bus.register(type);
        }
    }

    /** Builds a @Mod class with whichever of (IEventBus, ModContainer, Dist) its constructor asks for. */
    private static void construct(Class<?> type, ModContainer container, Dist side) {
        // Only the first public constructor is tried, and a parameter of any other type gets null,
        // whereas NeoForge's loader rejects a mod class whose constructor asks for an unsupported
        // type.
        Constructor<?> constructor = type.getConstructors()[0];
        Object[] args = Stream.of(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? container.getEventBus()
                : p == ModContainer.class ? container : p == Dist.class ? side : null).toArray();
        try {
            constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Failed to build mod " + type.getName(), e);
        }
    }

    static List<String> classNames(Path root) {
        try {
            if (Files.isDirectory(root)) {
                try (Stream<Path> files = Files.walk(root)) {
                    return files.map(root::relativize).map(Path::toString).filter(n -> n.endsWith(".class"))
                            .map(n -> n.substring(0, n.length() - 6).replace('/', '.').replace('\\', '.')).sorted().toList();
                }
            }
            try (JarFile jar = new JarFile(root.toFile())) {
                return jar.stream().map(e -> e.getName()).filter(n -> n.endsWith(".class"))
                        .map(n -> n.substring(0, n.length() - 6).replace('/', '.')).sorted().toList();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static byte[] classBytes(String name) {
        try (var in = Launcher.class.getClassLoader().getResourceAsStream(name.replace('.', '/') + ".class")) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static boolean contains(byte[] bytes, String text) {
        byte[] needle = text.getBytes(StandardCharsets.UTF_8);
        outer:
        for (int i = 0; i <= bytes.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (bytes[i + j] != needle[j]) continue outer;
            return true;
        }
        return false;
    }

    /** Counts the registered entries of one namespace. */
    public static long count(Registry<?> registry, String namespace) {
        return registry.keySet().stream().filter(id -> id.getNamespace().equals(namespace)).count();
    }

    private static void runServer(List<String> args) throws IOException {
        load(Dist.DEDICATED_SERVER);
        for (ModContainer mod : MODS) {
            String id = mod.getModId();
            LOGGER.info("Mod {} registered {} blocks, {} items and {} entity types", id, count(BuiltInRegistries.BLOCK, id),
                    count(BuiltInRegistries.ITEM, id), count(BuiltInRegistries.ENTITY_TYPE, id));
        }
        // The default (normal) world in ./world; the server posts its start and level load events.
        net.minecraft.server.MinecraftServer server = net.minecraft.server.MinecraftServer.start(Paths.get("world"),
                net.minecraft.world.level.levelgen.presets.WorldPresets.NORMAL, new net.minecraft.world.level.levelgen.WorldOptions(0L, true, false));
        long ticks = tickUntilStopped(args, () -> true, server::tickServer);
        server.stopServer();
        LOGGER.info("Server stopped after {} ticks", ticks);
    }

    /** The data run: each mod's GatherDataEvent listener adds providers, which write into src/generated/resources (or --output DIR). */
    private static void runData(List<String> args) {
        dataRun = true;
        load(Dist.CLIENT);
        Path output = Paths.get(option(args, "--output", "src/generated/resources"));
        var generator = new net.minecraft.data.DataGenerator(output);
        var lookup = java.util.concurrent.CompletableFuture.<net.minecraft.core.HolderLookup.Provider>completedFuture(net.minecraft.resources.RegistryDataLoader.load(false));
        for (ModContainer mod : MODS)
            mod.getEventBus().post(new net.neoforged.neoforge.data.event.GatherDataEvent(mod, generator, lookup, new net.neoforged.neoforge.common.data.ExistingFileHelper()));
        generator.run();
        LOGGER.info("Data written to {}", output.toAbsolutePath());
    }

    private static String option(List<String> args, String name, String fallback) {
        return args.indexOf(name) >= 0 ? args.get(args.indexOf(name) + 1) : fallback;
    }

    // Ticks while running holds, until "stop" is read on standard input or --ticks N have passed; without
    // --ticks it keeps the game's 20 ticks a second.
    private static long tickUntilStopped(List<String> args, java.util.function.BooleanSupplier running, Runnable tick) throws IOException {
        int limit = Integer.parseInt(option(args, "--ticks", "-1"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        long ticks = 0;
        while (running.getAsBoolean() && (limit < 0 || ticks < limit)) {
            if (in.ready() && "stop".equals(in.readLine().trim())) break;
            tick.run();
            ticks++;
            if (limit < 0) {
                try {
                    Thread.sleep(50);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }
        return ticks;
    }

    /** The client side without a window: loads the mod as CLIENT, runs client setup and renderer registration, shows the title screen. */
    public static net.minecraft.client.Minecraft startClient() {
        net.minecraft.client.Minecraft client = new net.minecraft.client.Minecraft(new java.io.File("."));
        load(Dist.CLIENT);
        var setup = new net.neoforged.fml.event.lifecycle.FMLClientSetupEvent();
        postModBus(setup);
        setup.runQueuedWork();
        postModBus(new net.neoforged.neoforge.client.event.EntityRenderersEvent.RegisterRenderers());
        client.setScreen(null);
        return client;
    }

    // Client ticks until a self-check stops the client, "stop" is read or --ticks N have passed.
    private static void runClient(List<String> args) throws IOException {
        net.minecraft.client.Minecraft client = startClient();
        LOGGER.info("Client stopped after {} ticks", tickUntilStopped(args, client::isRunning, client::runTick));
    }
}
