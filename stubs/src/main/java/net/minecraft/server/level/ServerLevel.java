// Stand-in for the host's ServerLevel: a server dimension built from its level stem, with saved data, forced chunks, dragon fight and tick.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ProgressListener;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.portal.PortalForcer;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.LevelTickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    public static final BlockPos END_SPAWN_POINT = new BlockPos(100, 50, 0);
    private final MinecraftServer server;
    private final ServerChunkCache chunkSource;
    private final DimensionDataStorage dataStorage;
    private final PortalForcer portalForcer = new PortalForcer(this);
    private final Set<Long> forcedChunks = new HashSet<>();
    @Nullable private EndDragonFight dragonFight;

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension, LevelStem stem) {
        super(dimension, server.registryAccess(), stem.type(), false);
        this.server = server;
        this.chunkSource = new ServerChunkCache(stem.generator());
        this.dataStorage = new DimensionDataStorage(server.registryAccess());
        // Like the host, every level of the End type gets a fight from the world's saved End fight data.
        if (stem.type().is(BuiltinDimensionTypes.END)) dragonFight = new EndDragonFight(this, getSeed(), server.getWorldData().endDragonFightData());
    }

    @Override public MinecraftServer getServer() { return server; }

    @Override public ServerLevel getLevel() { return this; }

    public DimensionDataStorage getDataStorage() { return dataStorage; }

    public ServerChunkCache getChunkSource() { return chunkSource; }

    public PortalForcer getPortalForcer() { return portalForcer; }

    public long getSeed() { return server.getWorldData().worldGenOptions().seed(); }

    @Override public Holder<Biome> getBiome(BlockPos pos) {
        return chunkSource.getGenerator().getBiomeSource().getNoiseBiome(pos.getX() >> 2, pos.getY() >> 2, pos.getZ() >> 2, null);
    }

    @Nullable public EndDragonFight getDragonFight() { return dragonFight; }

    public void setDragonFight(@Nullable EndDragonFight fight) { dragonFight = fight; }

    public List<EnderDragon> getDragons() { return getEntities(EntityType.ENDER_DRAGON, Entity::isAlive); }

    @SuppressWarnings("unchecked")
    public <T extends Entity> List<T> getEntities(EntityType<T> type, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (Entity entity : getAllEntities()) if (entity.getType() == type && predicate.test((T) entity)) found.add((T) entity);
        return found;
    }

    @Nullable public Entity getEntity(UUID id) {
        Entity entity = entities.get(id);
        return entity == null || entity.isRemoved() ? null : entity;
    }

    @Override public List<ServerPlayer> players() {
        List<ServerPlayer> players = new ArrayList<>();
        for (Entity entity : getAllEntities()) if (entity instanceof ServerPlayer player) players.add(player);
        return players;
    }

    public void addNewPlayer(ServerPlayer player) { addFreshEntity(player); }

    // Returns whether the forced state changed.
    public boolean setChunkForced(int chunkX, int chunkZ, boolean forced) {
        long key = (long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL);
        return forced ? forcedChunks.add(key) : forcedChunks.remove(key);
    }

    // Particles are sent to each player in the level; the stand-in draws nothing, so only the count is real.
    public <T extends ParticleOptions> int sendParticles(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        return players().size();
    }

    // As the host saves a level: the End fight into the world data, then the dirty saved data.
    public void save(@Nullable ProgressListener progress, boolean flush, boolean skipSave) {
        if (skipSave) return;
        if (dragonFight != null) server.getWorldData().setEndDragonFightData(dragonFight.saveData());
        dataStorage.save();
    }

    // One level tick between LevelTickEvent Pre and Post: the clock steps and each entity not riding ticks (tickCount first, as the host does).
    public void tick() {
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Pre(this));
        gameTime++;
        for (Entity entity : List.copyOf(entities.values())) {
            if (entity.isRemoved() || entity.isPassenger()) continue;
            entity.tickCount++;
            entity.tick();
        }
        entities.values().removeIf(Entity::isRemoved);
        NeoForge.EVENT_BUS.post(new LevelTickEvent.Post(this));
    }
}
