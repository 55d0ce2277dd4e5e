// Stand-in for the host's ComposterBlock: its state properties.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import it.unimi.dsi.fastutil.objects.Object2FloatMap;
import it.unimi.dsi.fastutil.objects.Object2FloatOpenHashMap;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class ComposterBlock extends Block {
    public static final IntegerProperty LEVEL = BlockStateProperties.LEVEL_COMPOSTER;
    public static final Object2FloatMap<ItemLike> COMPOSTABLES = new Object2FloatOpenHashMap<>();

    public ComposterBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    // The vanilla compost chances of the plant items the stand-in names (leaves, saplings, grass, flowers).
    public static void bootStrap() {
        for (Block block : BuiltInRegistries.BLOCK) {
            String path = BuiltInRegistries.BLOCK.getKey(block).getPath();
            // Items not matched here read 0 from getFloat and are refused; Minecraft's table also
            // lists crops, seeds and foods.
            if (path.matches(".*_(leaves|sapling)|short_grass|fern|seagrass|mangrove_propagule")) COMPOSTABLES.put(block.asItem(), 0.3F);
            if (block instanceof FlowerBlock) COMPOSTABLES.put(block.asItem(), 0.65F);
        }
    }

    // One item in: a compostable raises the level (the first one always, later ones by its chance) until the bin holds seven.
    public static BlockState insertItem(@Nullable Entity entity, BlockState state, ServerLevel level, ItemStack stack, BlockPos pos) {
        int fill = state.getValue(LEVEL);
        float chance = COMPOSTABLES.getFloat(stack.getItem());
        if (fill >= 7 || chance <= 0.0F) return state;
        stack.shrink(1);
        if (fill != 0 && level.getRandom().nextDouble() >= chance) return state;
        // No game event or scheduled tick follows; Minecraft schedules one at seven to make the
        // bin ready.
        BlockState filled = state.setValue(LEVEL, fill + 1);
        level.setBlock(pos, filled, 3);
        return filled;
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(LEVEL_COMPOSTER);
    }
}
