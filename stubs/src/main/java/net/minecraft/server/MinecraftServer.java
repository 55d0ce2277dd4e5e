// Stand-in for the host's MinecraftServer: the loaded registries and data, one ServerLevel per dimension, players, queued tasks and the tick.
package net.minecraft.server;

import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import javax.annotation.Nullable;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.RegistryDataLoader;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.minecraft.world.level.levelgen.presets.WorldPreset;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.level.storage.WorldData;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.VillagerTradingManager;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.event.server.ServerAboutToStartEvent;
import net.neoforged.neoforge.event.server.ServerStartedEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.event.server.ServerStoppingEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MinecraftServer {
    private static final Logger LOGGER = LoggerFactory.getLogger("MinecraftServer");
    private final RegistryAccess.Frozen registries;
    private final WorldData worldData;
    private final Path worldDir;
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final GameRules gameRules = new GameRules();
    private final PlayerList playerList = new PlayerList(this);
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private ReloadableServerResources resources;
    private int tickCount;

    protected MinecraftServer(Path worldDir, RegistryAccess.Frozen registries, WorldData worldData) {
        this.worldDir = worldDir;
        this.registries = registries;
        this.worldData = worldData;
    }

    // Starts a server as the host does: registries and data packs (tags, recipes, advancements, loot), about-to-start, one level per dimension of the preset
    // and of the data's dimension files (each posting LevelEvent.Load), then starting and started.
    public static MinecraftServer start(Path worldDir, ResourceKey<WorldPreset> preset, WorldOptions options) {
        return start(worldDir, registries -> registries.registryOrThrow(Registries.WORLD_PRESET).getOrThrow(preset).createWorldDimensions(), options,
                MinecraftServer::new);
    }

    // The same start for a server of another kind (the client's integrated one) with the dimensions chosen for the new world.
    public static <S extends MinecraftServer> S start(Path worldDir, java.util.function.Function<RegistryAccess, net.minecraft.world.level.levelgen.WorldDimensions> dimensions,
                                                      WorldOptions options, Factory<S> factory) {
        RegistryAccess.Frozen registries = RegistryDataLoader.load();
        S server = factory.create(worldDir, registries, new WorldData(options));
        ((MinecraftServer) server).resources = ReloadableServerResources.load(registries);
        NeoForge.EVENT_BUS.post(new ServerAboutToStartEvent(server));
        // NeoForge rebuilds the villager and wandering-trader pools (posting their trade events) as the server is about to start.
        VillagerTradingManager.loadTrades();
        Map<ResourceKey<LevelStem>, LevelStem> stems = new LinkedHashMap<>(dimensions.apply(registries).dimensions());
        Registry<LevelStem> data = registries.registryOrThrow(Registries.LEVEL_STEM);
        // The preset's own dimensions win over the default ones; dimension files add the rest.
        data.entrySet().forEach(e -> stems.putIfAbsent(e.getKey(), e.getValue()));
        stems.forEach((key, stem) -> {
            ServerLevel level = new ServerLevel(server, ResourceKey.create(Registries.DIMENSION, key.location()), stem);
            ((MinecraftServer) server).levels.put(level.dimension(), level);
            LOGGER.info("Loaded level {} ({} biomes)", key.location(), stem.generator().getBiomeSource().possibleBiomes().size());
            NeoForge.EVENT_BUS.post(new LevelEvent.Load(level));
        });
        NeoForge.EVENT_BUS.post(new ServerStartingEvent(server));
        NeoForge.EVENT_BUS.post(new ServerStartedEvent(server));
        return server;
    }

    public interface Factory<S extends MinecraftServer> {
        S create(Path worldDir, RegistryAccess.Frozen registries, WorldData worldData);
    }

    public RegistryAccess.Frozen registryAccess() { return registries; }

    public WorldData getWorldData() { return worldData; }

    public Path getWorldPath(LevelResource resource) { return worldDir.resolve(resource.id()).normalize(); }

    public GameRules getGameRules() { return gameRules; }

    public PlayerList getPlayerList() { return playerList; }

    public RecipeManager getRecipeManager() { return resources.getRecipeManager(); }

    public ServerAdvancementManager getAdvancements() { return resources.getAdvancements(); }

    public ReloadableServerRegistries.Holder reloadableRegistries() { return resources.fullRegistries(); }

    @Nullable public ServerLevel getLevel(ResourceKey<Level> dimension) { return levels.get(dimension); }

    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }

    public int getTickCount() { return tickCount; }

    // Work handed over from elsewhere runs at the start of the next tick.
    public void tell(TickTask task) { tasks.add(task); }

    public void execute(Runnable task) { tasks.add(task); }

    // The stand-in has one thread, so submitted work runs at once.
    public CompletableFuture<Void> submit(Runnable task) {
        // A failing task completes the future exceptionally, as the host's does, instead of throwing here.
        return CompletableFuture.runAsync(task, Runnable::run);
    }

    // One server tick: queued tasks, then every level's tick, between ServerTickEvent Pre and Post.
    public void tickServer() {
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
        tickCount++;
        for (Runnable task = tasks.poll(); task != null; task = tasks.poll()) task.run();
        for (ServerLevel level : levels.values()) level.tick();
        NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
    }

    // Stopping saves each level, then unloads it.
    public void stopServer() {
        NeoForge.EVENT_BUS.post(new ServerStoppingEvent(this));
        for (ServerLevel level : levels.values()) {
            level.save(null, true, false);
            NeoForge.EVENT_BUS.post(new LevelEvent.Unload(level));
        }
    }
}
