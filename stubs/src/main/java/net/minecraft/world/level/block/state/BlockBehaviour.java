// Stand-in for the host's BlockBehaviour: the block settings (Properties) and the per-state hooks blocks override.
package net.minecraft.world.level.block.state;

import java.util.function.Function;
import java.util.function.ToIntFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;
    protected final boolean hasCollision;
    protected final float explosionResistance;
    protected final boolean isRandomlyTicking;
    protected final SoundType soundType;
    protected final float friction;
    protected final float speedFactor;
    protected final float jumpFactor;

    public BlockBehaviour(Properties properties) {
        this.properties = properties;
        this.hasCollision = properties.hasCollision;
        this.explosionResistance = properties.explosionResistance;
        this.isRandomlyTicking = properties.isRandomlyTicking;
        this.soundType = properties.soundType;
        this.friction = properties.friction;
        this.speedFactor = properties.speedFactor;
        this.jumpFactor = properties.jumpFactor;
    }

    public Properties properties() { return properties; }

    public float getExplosionResistance() { return explosionResistance; }

    // blocks/<path> of the block's own id, or of the block it drops like; none for noLootTable.
    public final ResourceKey<LootTable> getLootTable() {
        if (properties.noLootTable) return BuiltInLootTables.EMPTY;
        // Follows dropsLike one step and ignores the named block's own noLootTable or dropsLike,
        // and noLootTable wins whatever the call order; Minecraft's dropsLike takes that block's
        // resolved loot table key.
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(properties.drops != null ? properties.drops : asBlock());
        return ResourceKey.create(Registries.LOOT_TABLE, id.withPrefix("blocks/"));
    }

    public float getFriction() { return friction; }

    public float getSpeedFactor() { return speedFactor; }

    public float getJumpFactor() { return jumpFactor; }

    protected abstract Block asBlock();

    // Per-state hooks; the stand-in runs no block mechanics, so by default they leave the world as it is.
    protected void tick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
    }

    protected void randomTick(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
        tick(state, level, pos, random);
    }

    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) { return true; }

    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return state;
    }

    protected VoxelShape getCollisionShape(BlockState state, BlockGetter level, BlockPos pos) {
        // Any colliding block gets a full cube here; Minecraft's default uses the state's outline
        // shape, so partial blocks collide as drawn.
        return hasCollision ? Shapes.block() : Shapes.empty();
    }

    protected boolean isRandomlyTicking(BlockState state) { return isRandomlyTicking; }

    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    protected boolean triggerEvent(BlockState state, Level level, BlockPos pos, int id, int param) { return false; }

    // A waterlogged state holds a water source; every other state holds no fluid.
    protected FluidState getFluidState(BlockState state) {
        // Minecraft's default gives every state the empty fluid and leaves waterlogging to the
        // blocks that support it; this stub answers water for any waterlogged state.
        return state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED)
                ? Fluids.WATER.defaultFluidState() : Fluids.EMPTY.defaultFluidState();
    }

    public interface StatePredicate {
        boolean test(BlockState state, BlockGetter level, BlockPos pos);
    }

    public interface StateArgumentPredicate<A> {
        boolean test(BlockState state, BlockGetter level, BlockPos pos, A value);
    }

    public enum OffsetType { NONE, XZ, XYZ }

    public static class Properties {
        Function<BlockState, MapColor> mapColor = state -> MapColor.NONE;
        boolean hasCollision = true;
        SoundType soundType = SoundType.STONE;
        ToIntFunction<BlockState> lightEmission = state -> 0;
        float explosionResistance;
        float destroyTime;
        boolean requiresCorrectToolForDrops;
        boolean isRandomlyTicking;
        float friction = 0.6F;
        float speedFactor = 1.0F;
        float jumpFactor = 1.0F;
        Block drops;
        boolean canOcclude = true;
        boolean isAir;
        boolean ignitedByLava;
        boolean liquid;
        boolean forceSolidOff;
        boolean forceSolidOn;
        boolean replaceable;
        boolean dynamicShape;
        boolean noLootTable;
        PushReaction pushReaction = PushReaction.NORMAL;
        NoteBlockInstrument instrument = NoteBlockInstrument.HARP;
        OffsetType offsetType = OffsetType.NONE;
        StateArgumentPredicate<EntityType<?>> isValidSpawn = (state, level, pos, type) -> state.isFaceSturdy(level, pos, Direction.UP) && state.getLightEmission() < 14;
        StatePredicate isRedstoneConductor = (state, level, pos) -> state.isCollisionShapeFullBlock(level, pos);
        StatePredicate isSuffocating = (state, level, pos) -> state.blocksMotion() && state.isCollisionShapeFullBlock(level, pos);
        StatePredicate isViewBlocking = isSuffocating;
        StatePredicate hasPostProcess = (state, level, pos) -> false;
        StatePredicate emissiveRendering = (state, level, pos) -> false;

        private Properties() {
        }

        public static Properties of() { return new Properties(); }

        // A full copy takes every setting; a legacy copy leaves the predicates, jump factor and loot source at their defaults.
        public static Properties ofFullCopy(BlockBehaviour block) {
            Properties copy = ofLegacyCopy(block);
            Properties source = block.properties;
            copy.jumpFactor = source.jumpFactor;
            copy.isRedstoneConductor = source.isRedstoneConductor;
            copy.isValidSpawn = source.isValidSpawn;
            copy.hasPostProcess = source.hasPostProcess;
            copy.isSuffocating = source.isSuffocating;
            copy.isViewBlocking = source.isViewBlocking;
            copy.drops = source.drops;
            return copy;
        }

        public static Properties ofLegacyCopy(BlockBehaviour block) {
            Properties copy = new Properties();
            Properties source = block.properties;
            copy.destroyTime = source.destroyTime;
            copy.explosionResistance = source.explosionResistance;
            copy.hasCollision = source.hasCollision;
            copy.isRandomlyTicking = source.isRandomlyTicking;
            copy.lightEmission = source.lightEmission;
            copy.mapColor = source.mapColor;
            copy.soundType = source.soundType;
            copy.friction = source.friction;
            copy.speedFactor = source.speedFactor;
            copy.dynamicShape = source.dynamicShape;
            copy.canOcclude = source.canOcclude;
            copy.isAir = source.isAir;
            copy.ignitedByLava = source.ignitedByLava;
            copy.liquid = source.liquid;
            copy.forceSolidOff = source.forceSolidOff;
            copy.forceSolidOn = source.forceSolidOn;
            copy.pushReaction = source.pushReaction;
            copy.requiresCorrectToolForDrops = source.requiresCorrectToolForDrops;
            copy.offsetType = source.offsetType;
            copy.emissiveRendering = source.emissiveRendering;
            copy.instrument = source.instrument;
            copy.replaceable = source.replaceable;
            return copy;
        }

        public Properties mapColor(DyeColor color) { return mapColor(color.getMapColor()); }

        public Properties mapColor(MapColor color) { return mapColor(state -> color); }

        public Properties mapColor(Function<BlockState, MapColor> color) {
            mapColor = color;
            return this;
        }

        public Properties noCollission() {
            hasCollision = false;
            canOcclude = false;
            return this;
        }

        public Properties noOcclusion() {
            canOcclude = false;
            return this;
        }

        public Properties sound(SoundType sound) {
            soundType = sound;
            return this;
        }

        public Properties lightLevel(ToIntFunction<BlockState> emission) {
            lightEmission = emission;
            return this;
        }

        public Properties strength(float hardness, float resistance) { return destroyTime(hardness).explosionResistance(resistance); }

        public Properties instabreak() { return strength(0.0F); }

        public Properties strength(float strength) { return strength(strength, strength); }

        public Properties randomTicks() {
            isRandomlyTicking = true;
            return this;
        }

        public Properties dynamicShape() {
            dynamicShape = true;
            return this;
        }

        public Properties noLootTable() {
            noLootTable = true;
            return this;
        }

        public Properties dropsLike(Block block) {
            drops = block;
            return this;
        }

        public Properties ignitedByLava() {
            ignitedByLava = true;
            return this;
        }

        public Properties liquid() {
            liquid = true;
            return this;
        }

        public Properties forceSolidOn() {
            forceSolidOn = true;
            return this;
        }

        public Properties pushReaction(PushReaction reaction) {
            pushReaction = reaction;
            return this;
        }

        public Properties air() {
            isAir = true;
            return this;
        }

        public Properties isValidSpawn(StateArgumentPredicate<EntityType<?>> predicate) {
            isValidSpawn = predicate;
            return this;
        }

        public Properties isRedstoneConductor(StatePredicate predicate) {
            isRedstoneConductor = predicate;
            return this;
        }

        public Properties isSuffocating(StatePredicate predicate) {
            isSuffocating = predicate;
            return this;
        }

        public Properties isViewBlocking(StatePredicate predicate) {
            isViewBlocking = predicate;
            return this;
        }

        public Properties emissiveRendering(StatePredicate predicate) {
            emissiveRendering = predicate;
            return this;
        }

        public Properties requiresCorrectToolForDrops() {
            requiresCorrectToolForDrops = true;
            return this;
        }

        public Properties destroyTime(float time) {
            destroyTime = time;
            return this;
        }

        public Properties explosionResistance(float resistance) {
            explosionResistance = Math.max(0.0F, resistance);
            return this;
        }

        public Properties instrument(NoteBlockInstrument value) {
            instrument = value;
            return this;
        }
    }
}
