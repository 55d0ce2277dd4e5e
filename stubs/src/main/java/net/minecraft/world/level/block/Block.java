// Stand-in for the host's Block: a block kind with its state definition, default state and item.
package net.minecraft.world.level.block;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

public class Block extends BlockBehaviour implements ItemLike {
    // setBlock flags, as Level.setBlock reads them: 1 neighbours, 2 clients, 16 skip the neighbours' shape updates.
    public static final int UPDATE_NEIGHBORS = 1;
    public static final int UPDATE_CLIENTS = 2;
    public static final int UPDATE_INVISIBLE = 4;
    public static final int UPDATE_IMMEDIATE = 8;
    public static final int UPDATE_KNOWN_SHAPE = 16;
    public static final int UPDATE_SUPPRESS_DROPS = 32;
    public static final int UPDATE_MOVE_BY_PISTON = 64;
    public static final int UPDATE_ALL = 3;
    protected final StateDefinition<Block, BlockState> stateDefinition;
    private BlockState defaultBlockState;
    private String descriptionId;

    public Block(BlockBehaviour.Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>(this);
        createBlockStateDefinition(builder);
        this.stateDefinition = builder.create(BlockState::new);
        registerDefaultState(stateDefinition.any());
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
    }

    protected final void registerDefaultState(BlockState state) { this.defaultBlockState = state; }

    public final BlockState defaultBlockState() { return defaultBlockState; }

    public StateDefinition<Block, BlockState> getStateDefinition() { return stateDefinition; }

    // The state a block item places; blocks with facing or axis choose it from the context.
    public BlockState getStateForPlacement(net.minecraft.world.item.context.BlockPlaceContext context) { return defaultBlockState(); }

    public static Block byItem(Item item) { return item instanceof BlockItem blockItem ? blockItem.getBlock() : Blocks.AIR; }

    @Override public Item asItem() { return Item.byBlock(this); }

    @Override protected Block asBlock() { return this; }

    public Holder<Block> builtInRegistryHolder() { return BuiltInRegistries.BLOCK.wrapAsHolder(this); }

    public String getDescriptionId() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
            descriptionId = "block." + id.getNamespace() + "." + id.getPath().replace('/', '.');
        }
        return descriptionId;
    }

    public MutableComponent getName() { return Component.translatable(getDescriptionId()); }

    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity) {
        return getDrops(state, level, pos, blockEntity, null, ItemStack.EMPTY);
    }

    // The block's loot table rolled with the position, tool, breaker and block entity.
    public static List<ItemStack> getDrops(BlockState state, ServerLevel level, BlockPos pos, @Nullable BlockEntity blockEntity, @Nullable Entity entity, ItemStack tool) {
        return state.getDrops(new LootParams.Builder(level).withParameter(LootContextParams.ORIGIN, Vec3.atCenterOf(pos)).withParameter(LootContextParams.TOOL, tool)
                .withOptionalParameter(LootContextParams.THIS_ENTITY, entity).withOptionalParameter(LootContextParams.BLOCK_ENTITY, blockEntity));
    }

    public boolean isStickyBlock(BlockState state) { return state.is(Blocks.SLIME_BLOCK) || state.is(Blocks.HONEY_BLOCK); }

    // Slime and honey pull their neighbours but never each other.
    public boolean canStickTo(BlockState state, BlockState other) {
        if (state.is(Blocks.HONEY_BLOCK) && other.is(Blocks.SLIME_BLOCK) || state.is(Blocks.SLIME_BLOCK) && other.is(Blocks.HONEY_BLOCK)) return false;
        return state.isStickyBlock() || other.isStickyBlock();
    }

    // What a tool turns this state into: axes strip logs and wood, shovels flatten soil into paths, hoes till soil; null for no change.
    @Nullable
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
        // This stub decides only from the registry path and the ability. The context and simulate
        // arguments are ignored, and axe scraping and wax removal always give null. NeoForge's
        // default also handles those two abilities and checks the block above before tilling.
        Block result = null;
        String path = BuiltInRegistries.BLOCK.getKey(this).getPath();
        if (itemAbility == ItemAbilities.AXE_STRIP && !path.startsWith("stripped_") && path.matches(".*_(log|wood|stem|hyphae)|bamboo_block")) result = byPath("stripped_" + path);
        if (itemAbility == ItemAbilities.SHOVEL_FLATTEN && path.matches("grass_block|dirt|podzol|coarse_dirt|mycelium|rooted_dirt")) result = Blocks.DIRT_PATH;
        if (itemAbility == ItemAbilities.HOE_TILL && path.matches("grass_block|dirt_path|dirt")) result = Blocks.FARMLAND;
        if (itemAbility == ItemAbilities.HOE_TILL && path.matches("coarse_dirt|rooted_dirt")) result = Blocks.DIRT;
        if (result == null || result == Blocks.AIR || !BuiltInRegistries.BLOCK.getKey(this).getNamespace().equals("minecraft")) return null;
        BlockState modified = result.defaultBlockState();
        return state.hasProperty(RotatedPillarBlock.AXIS) && modified.hasProperty(RotatedPillarBlock.AXIS) ? modified.setValue(RotatedPillarBlock.AXIS, state.getValue(RotatedPillarBlock.AXIS)) : modified;
    }

    private static Block byPath(String path) { return BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(path)); }

    @Override public String toString() { return "Block{" + BuiltInRegistries.BLOCK.getKey(this) + "}"; }
}
