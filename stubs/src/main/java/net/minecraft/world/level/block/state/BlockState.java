// Stand-in for the host's BlockState: one canonical combination of a block's property values, with the state queries.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import javax.annotation.Nullable;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.block.state.properties.Property;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.level.material.PushReaction;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class BlockState {
    private final Block owner;
    private final Map<Property<?>, Comparable<?>> values;

    public BlockState(Block owner, Map<Property<?>, Comparable<?>> values) {
        this.owner = owner;
        this.values = values;
    }

    public Block getBlock() { return owner; }

    public Holder<Block> getBlockHolder() { return BuiltInRegistries.BLOCK.wrapAsHolder(owner); }

    public Map<Property<?>, Comparable<?>> getValues() { return values; }

    public <T extends Comparable<T>> boolean hasProperty(Property<T> property) { return values.containsKey(property); }

    public <T extends Comparable<T>> T getValue(Property<T> property) {
        Comparable<?> value = values.get(property);
        if (value == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + owner.getStateDefinition());
        return property.getValueClass().cast(value);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(Property<T> property, V value) {
        Comparable<?> current = values.get(property);
        if (current == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + owner.getStateDefinition());
        if (current.equals(value)) return this;
        if (!property.getPossibleValues().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + owner);
        Map<Property<?>, Comparable<?>> changed = new HashMap<>(values);
        changed.put(property, value);
        return owner.getStateDefinition().lookup(changed);
    }

    public <T extends Comparable<T>> BlockState cycle(Property<T> property) {
        List<T> possible = property.getPossibleValues();
        return setValue(property, possible.get((possible.indexOf(getValue(property)) + 1) % possible.size()));
    }

    public boolean is(Block block) { return owner == block; }

    public boolean is(TagKey<Block> tag) { return getBlockHolder().is(tag); }

    public boolean isAir() { return owner.properties.isAir; }

    public boolean canBeReplaced() { return owner.properties.replaceable; }

    public float getDestroySpeed(BlockGetter level, BlockPos pos) { return owner.properties.destroyTime; }

    public int getLightEmission() { return owner.properties.lightEmission.applyAsInt(this); }

    public PushReaction getPistonPushReaction() { return owner.properties.pushReaction; }

    public boolean hasBlockEntity() { return owner instanceof EntityBlock; }

    // Solid unless forced otherwise: a state that has collision and is neither air nor liquid.
    public boolean isSolid() {
        BlockBehaviour.Properties p = owner.properties;
        return p.forceSolidOn || !p.forceSolidOff && p.hasCollision && !p.isAir && !p.liquid;
    }

    /**
     * Exactly isSolid here; Minecraft also returns false for cobweb and bamboo sapling.
     */
    public boolean blocksMotion() { return isSolid(); }

    public VoxelShape getCollisionShape(BlockGetter level, BlockPos pos) { return owner.getCollisionShape(this, level, pos); }

    /**
     * Judged from settings here: any colliding block without dynamicShape counts as full;
     * Minecraft tests whether the actual collision shape fills the cube, so slabs do not.
     */
    public boolean isCollisionShapeFullBlock(BlockGetter level, BlockPos pos) { return owner.properties.hasCollision && !owner.properties.dynamicShape; }

    /**
     * Ignores the face asked for; Minecraft checks the support shape on that face, so a bottom
     * slab is sturdy downward but not upward.
     */
    public boolean isFaceSturdy(BlockGetter level, BlockPos pos, Direction face) { return isCollisionShapeFullBlock(level, pos); }

    public FluidState getFluidState() { return owner.getFluidState(this); }

    public boolean canSurvive(LevelReader level, BlockPos pos) { return owner.canSurvive(this, level, pos); }

    public BlockState updateShape(Direction direction, BlockState neighbour, LevelAccessor level, BlockPos pos, BlockPos neighbourPos) {
        return owner.updateShape(this, direction, neighbour, level, pos, neighbourPos);
    }

    public void randomTick(ServerLevel level, BlockPos pos, RandomSource random) { owner.randomTick(this, level, pos, random); }

    public void entityInside(Level level, BlockPos pos, Entity entity) { owner.entityInside(this, level, pos, entity); }

    public ItemInteractionResult useItemOn(ItemStack stack, Level level, Player player, InteractionHand hand, BlockHitResult hit) {
        return owner.useItemOn(stack, this, level, hit.getBlockPos(), player, hand, hit);
    }

    public boolean triggerEvent(Level level, BlockPos pos, int id, int param) { return owner.triggerEvent(this, level, pos, id, param); }

    public boolean isStickyBlock() { return owner.isStickyBlock(this); }

    public boolean canStickTo(BlockState other) { return owner.canStickTo(this, other); }

    // The block's own answer, then the game-bus event that lets listeners replace it (null: no change).
    @Nullable
    public BlockState getToolModifiedState(UseOnContext context, ItemAbility itemAbility, boolean simulate) {
        BlockState modified = owner.getToolModifiedState(this, context, itemAbility, simulate);
        BlockEvent.BlockToolModificationEvent event = new BlockEvent.BlockToolModificationEvent(this, context, itemAbility, simulate);
        event.setFinalState(modified);
        return NeoForge.EVENT_BUS.post(event).isCanceled() ? null : event.getFinalState();
    }

    // Empty for blocks without loot; otherwise their loot table rolled with this state.
    public List<ItemStack> getDrops(LootParams.Builder builder) {
        ResourceKey<LootTable> key = owner.getLootTable();
        if (key == BuiltInLootTables.EMPTY) return List.of();
        LootParams params = builder.withParameter(LootContextParams.BLOCK_STATE, this).create(LootContextParamSets.BLOCK);
        return params.getLevel().getServer().reloadableRegistries().getLootTable(key).getRandomItems(params);
    }

    @Override public String toString() {
        StringBuilder text = new StringBuilder("Block{").append(BuiltInRegistries.BLOCK.getKey(owner)).append("}");
        if (!values.isEmpty()) {
            text.append('[');
            values.forEach((p, v) -> text.append(p.getName()).append('=').append(v).append(','));
            text.setCharAt(text.length() - 1, ']');
        }
        return text.toString();
    }
}
