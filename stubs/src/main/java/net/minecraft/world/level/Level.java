// Stand-in for the host's Level: a dimension kept as maps of block states, block entities and entities, with its type, border and clock.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityJoinLevelEvent;

public abstract class Level implements LevelAccessor {
    public static final ResourceKey<Level> OVERWORLD = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("overworld"));
    public static final ResourceKey<Level> NETHER = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_nether"));
    public static final ResourceKey<Level> END = ResourceKey.create(Registries.DIMENSION, ResourceLocation.withDefaultNamespace("the_end"));

    public final boolean isClientSide;
    public final RandomSource random = RandomSource.create();
    private final ResourceKey<Level> dimension;
    private final Holder<DimensionType> dimensionType;
    private final RegistryAccess registries;
    // Blocks by column (packed x/z), then by y, so column scans stay cheap; air is simply absent.
    private final Map<Long, TreeMap<Integer, BlockState>> columns = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<Long, LevelChunk> chunks = new HashMap<>();
    protected final Map<UUID, Entity> entities = new LinkedHashMap<>();
    private final WorldBorder border = new WorldBorder();
    private final GameRules ownRules = new GameRules();
    private DamageSources damageSources;
    /**
     * The spawn is always (0, 64, 0) here, while the host reads the shared spawn from the level's
     * saved data.
     */
    private final BlockPos spawn = new BlockPos(0, 64, 0);
    protected long gameTime;

    protected Level(ResourceKey<Level> dimension, RegistryAccess registries, Holder<DimensionType> dimensionType, boolean isClientSide) {
        this.dimension = dimension;
        this.registries = registries;
        this.dimensionType = dimensionType;
        this.isClientSide = isClientSide;
    }

    public ResourceKey<Level> dimension() { return dimension; }

    @Override public DimensionType dimensionType() { return dimensionType.value(); }

    public Holder<DimensionType> dimensionTypeRegistration() { return dimensionType; }

    @Override public RegistryAccess registryAccess() { return registries; }

    @Override public boolean isClientSide() { return isClientSide; }

    @Override public RandomSource getRandom() { return random; }

    @Override @Nullable public MinecraftServer getServer() { return null; }

    public long getGameTime() { return gameTime; }

    public WorldBorder getWorldBorder() { return border; }

    public GameRules getGameRules() { return getServer() != null ? getServer().getGameRules() : ownRules; }

    public BlockPos getSharedSpawnPos() { return spawn; }

    public DamageSources damageSources() {
        if (damageSources == null) damageSources = new DamageSources(registries);
        return damageSources;
    }

    public RecipeManager getRecipeManager() { return getServer().getRecipeManager(); }

    /**
     * Every position reads as plains here, while the host looks the biome up from the chunk's
     * stored biomes.
     */
    @Override public Holder<Biome> getBiome(BlockPos pos) { return registries.registryOrThrow(Registries.BIOME).getHolderOrThrow(Biomes.PLAINS); }

    private static long column(int x, int z) { return (long) x << 32 | (z & 0xFFFFFFFFL); }

    @Override public BlockState getBlockState(BlockPos pos) {
        TreeMap<Integer, BlockState> column = columns.get(column(pos.getX(), pos.getZ()));
        BlockState state = column == null ? null : column.get(pos.getY());
        return state == null ? Blocks.AIR.defaultBlockState() : state;
    }

    // The highest stored non-air block of a column (faster than probing each y).
    @Override public int getHeight(net.minecraft.world.level.levelgen.Heightmap.Types type, int x, int z) {
        TreeMap<Integer, BlockState> column = columns.get(column(x, z));
        if (column != null) for (Map.Entry<Integer, BlockState> e : column.descendingMap().entrySet()) {
            if (type.isOpaque().test(e.getValue())) return e.getKey() + 1;
        }
        return getMinBuildHeight();
    }

    // Stores the state, swaps block entities, and unless UPDATE_KNOWN_SHAPE is set lets the six neighbours
    // re-check their shape against it (updateShape), which is how a broken frame takes its portal with it.
    @Override public boolean setBlock(BlockPos pos, BlockState state, int flags, int recursionLeft) {
        if (isOutsideBuildHeight(pos)) return false;
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        TreeMap<Integer, BlockState> column = columns.computeIfAbsent(column(pos.getX(), pos.getZ()), k -> new TreeMap<>());
        if (state.isAir()) column.remove(pos.getY());
        else column.put(pos.getY(), state);
        // Unlike the host, no onRemove, onPlace or neighborChanged calls run, and only the
        // updateShape pass below reaches neighbours.
        if (old.getBlock() != state.getBlock()) {
            BlockEntity removed = blockEntities.remove(pos);
            if (removed != null) removed.setRemoved();
        }
        if (state.getBlock() instanceof EntityBlock entityBlock && !blockEntities.containsKey(pos)) {
            BlockEntity created = entityBlock.newBlockEntity(pos, state);
            if (created != null) setBlockEntity(created);
        } else if (blockEntities.containsKey(pos)) {
            blockEntities.get(pos).setBlockState(state);
        }
        if ((flags & Block.UPDATE_KNOWN_SHAPE) == 0 && recursionLeft > 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.relative(direction);
                BlockState neighbour = getBlockState(neighbourPos);
                BlockState updated = neighbour.updateShape(direction.getOpposite(), state, this, neighbourPos, pos);
                // The new shape is written straight back with setBlock. The host goes through
                // updateOrDestroy, which breaks the neighbour with drops when its new shape is
                // air, so nothing drops here.
                if (updated != neighbour) setBlock(neighbourPos, updated, flags & ~(Block.UPDATE_NEIGHBORS | Block.UPDATE_SUPPRESS_DROPS), recursionLeft - 1);
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, Block.UPDATE_ALL); }

    /**
     * This always writes air, while the host writes the old fluid's block, so in the host a
     * waterlogged block leaves water behind.
     */
    @Override public boolean removeBlock(BlockPos pos, boolean isMoving) { return setBlock(pos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL | (isMoving ? Block.UPDATE_MOVE_BY_PISTON : 0)); }

    // Stored blocks matching a test in the columns within a square radius (what the host's point-of-interest index answers).
    public List<BlockPos> findStoredBlocks(BlockPos center, int radius, Predicate<BlockState> test) {
        List<BlockPos> found = new ArrayList<>();
        columns.forEach((key, column) -> {
            int x = (int) (key >> 32), z = (int) (long) key;
            if (Math.abs(x - center.getX()) > radius || Math.abs(z - center.getZ()) > radius) return;
            column.forEach((y, state) -> {
                if (test.test(state)) found.add(new BlockPos(x, y, z));
            });
        });
        return found;
    }

    @Override @Nullable public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Any entry at that position is replaced without checking the block or marking the old entity
     * removed, and the host's chunk does both.
     */
    public void setBlockEntity(BlockEntity blockEntity) {
        blockEntity.setLevel(this);
        blockEntities.put(blockEntity.getBlockPos().immutable(), blockEntity);
    }

    @Override public LevelChunk getChunk(int chunkX, int chunkZ) { return chunks.computeIfAbsent(column(chunkX, chunkZ), k -> new LevelChunk(this)); }

    public LevelChunk getChunkAt(BlockPos pos) { return getChunk(pos.getX() >> 4, pos.getZ() >> 4); }

    // A ray stops at the first block on its path (sampled in short steps) whose collision shape is not empty.
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom(), path = context.getTo().subtract(from);
        Direction facing = Direction.getNearest(path.x, path.y, path.z);
        // Points are sampled 0.1 apart: a path 1.0 long gives 10 steps and 11 points. The ray hits
        // at the first point inside any block with a non-empty collision shape, even if the point
        // lies outside that shape. The host traces exact block boundaries and shapes and honours
        // the context's block, fluid and entity settings.
        int steps = Math.max(1, (int) Math.ceil(path.length() / 0.1));
        for (int i = 0; i <= steps; i++) {
            Vec3 point = from.add(path.scale((double) i / steps));
            BlockPos pos = BlockPos.containing(point);
            // The reported face is the opposite of the path's dominant direction, not the face the
            // host's trace actually crosses.
            if (!getBlockState(pos).getCollisionShape(this, pos).isEmpty()) return new BlockHitResult(point, facing.getOpposite(), pos, i == 0);
        }
        return BlockHitResult.miss(context.getTo(), facing, BlockPos.containing(context.getTo()));
    }

    // Adds the entity unless a listener cancels EntityJoinLevelEvent, as NeoForge does.
    public boolean addFreshEntity(Entity entity) {
        if (entity.isRemoved() || entities.containsKey(entity.getUUID())) return false;
        if (NeoForge.EVENT_BUS.post(new EntityJoinLevelEvent(entity, this)).isCanceled()) return false;
        entities.put(entity.getUUID(), entity);
        return true;
    }

    // Drops the entity from the maps; the entity posts its own leave event when it is removed.
    public void removeEntity(Entity entity) { entities.remove(entity.getUUID(), entity); }

    public Iterable<Entity> getAllEntities() { return entities.values().stream().filter(e -> !e.isRemoved()).toList(); }

    @Nullable public Entity getEntity(int id) {
        for (Entity entity : getAllEntities()) if (entity.getId() == id) return entity;
        return null;
    }

    public List<Entity> getEntities(@Nullable Entity except, AABB box, Predicate<? super Entity> predicate) {
        List<Entity> found = new ArrayList<>();
        for (Entity entity : getAllEntities()) if (entity != except && entity.getBoundingBox().intersects(box) && predicate.test(entity)) found.add(entity);
        return found;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> predicate) {
        return getEntities((Entity) null, box, e -> type.isInstance(e) && predicate.test(type.cast(e))).stream().map(type::cast).toList();
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) { return getEntitiesOfClass(type, box, e -> true); }

    public List<? extends Player> players() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : getAllEntities()) if (entity instanceof Player player) players.add(player);
        return players;
    }

    @Nullable public Player getPlayerByUUID(UUID id) { return entities.get(id) instanceof Player player && !player.isRemoved() ? player : null; }

    public net.minecraft.world.item.alchemy.PotionBrewing potionBrewing() { return net.minecraft.world.item.alchemy.PotionBrewing.VANILLA; }

    // Sound, particles and redstone signals have no output in the stand-in.
    public boolean hasSignal(BlockPos pos, Direction side) { return false; }

    public void playSound(@Nullable Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public void addParticle(ParticleOptions particle, double x, double y, double z, double dx, double dy, double dz) {
    }
}
