// Stand-in for the host's FireBlock: fire with its age and sides, and the burn and ignite odds of flammable blocks.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class FireBlock extends Block {
    private final Map<Block, Integer> burnOdds = new IdentityHashMap<>();
    private final Map<Block, Integer> igniteOdds = new IdentityHashMap<>();

    public FireBlock(BlockBehaviour.Properties properties) {
        super(properties);
        // AGE_15 gets no default here, unlike the game, whose fire starts at age 0.
        registerDefaultState(defaultBlockState().setValue(EAST, false).setValue(NORTH, false).setValue(SOUTH, false).setValue(UP, false).setValue(WEST, false));
    }

    // A waterlogged state never burns; otherwise the odds registered for the block, or none.
    public int getBurnOdds(BlockState state) {
        return state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED) ? 0 : burnOdds.getOrDefault(state.getBlock(), 0);
    }

    public int getIgniteOdds(BlockState state) {
        return state.hasProperty(BlockStateProperties.WATERLOGGED) && state.getValue(BlockStateProperties.WATERLOGGED) ? 0 : igniteOdds.getOrDefault(state.getBlock(), 0);
    }

    public void setFlammable(Block block, int encouragement, int flammability) {
        igniteOdds.put(block, encouragement);
        burnOdds.put(block, flammability);
    }

    // The vanilla flammable blocks with their (encouragement, flammability) pairs.
    public static void bootStrap() {
        // Covers only part of the game's list: flowers, tall grass, bamboo blocks and others get
        // no odds here.
        FireBlock fire = (FireBlock) Blocks.FIRE;
        for (String wood : new String[] {"oak", "spruce", "birch", "jungle", "acacia", "cherry", "dark_oak", "mangrove", "bamboo"}) {
            for (String kind : new String[] {"_planks", "_slab", "_fence_gate", "_fence", "_stairs"}) fire.setFlammable(byName(wood + kind), 5, 20);
            for (String kind : new String[] {"_log", "_wood"}) if (BuiltInRegistries.BLOCK.containsKey(ResourceLocation.withDefaultNamespace(wood + kind))) {
                fire.setFlammable(byName(wood + kind), 5, 5);
                fire.setFlammable(byName("stripped_" + wood + kind), 5, 5);
            }
            if (!wood.equals("bamboo")) fire.setFlammable(byName(wood + "_leaves"), 30, 60);
        }
        for (DyeColor color : DyeColor.values()) {
            fire.setFlammable(byName(color.getName() + "_wool"), 30, 60);
            fire.setFlammable(byName(color.getName() + "_carpet"), 60, 20);
        }
        fire.setFlammable(Blocks.BOOKSHELF, 30, 20);
        fire.setFlammable(Blocks.TNT, 15, 100);
        fire.setFlammable(Blocks.SHORT_GRASS, 60, 100);
        fire.setFlammable(Blocks.FERN, 60, 100);
        fire.setFlammable(Blocks.DEAD_BUSH, 60, 100);
        fire.setFlammable(Blocks.VINE, 15, 100);
        fire.setFlammable(Blocks.COAL_BLOCK, 5, 5);
        fire.setFlammable(Blocks.HAY_BLOCK, 60, 20);
    }

    private static Block byName(String path) { return BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(path)); }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AGE_15, EAST, NORTH, SOUTH, UP, WEST);
    }
}
