// Stand-in for the host's ChiseledBookShelfBlock: its state properties and block entity.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;

public class ChiseledBookShelfBlock extends Block implements EntityBlock {
    public ChiseledBookShelfBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(defaultBlockState().setValue(CHISELED_BOOKSHELF_SLOT_0_OCCUPIED, false).setValue(CHISELED_BOOKSHELF_SLOT_1_OCCUPIED, false).setValue(CHISELED_BOOKSHELF_SLOT_2_OCCUPIED, false).setValue(CHISELED_BOOKSHELF_SLOT_3_OCCUPIED, false).setValue(CHISELED_BOOKSHELF_SLOT_4_OCCUPIED, false).setValue(CHISELED_BOOKSHELF_SLOT_5_OCCUPIED, false));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HORIZONTAL_FACING, CHISELED_BOOKSHELF_SLOT_0_OCCUPIED, CHISELED_BOOKSHELF_SLOT_1_OCCUPIED, CHISELED_BOOKSHELF_SLOT_2_OCCUPIED, CHISELED_BOOKSHELF_SLOT_3_OCCUPIED, CHISELED_BOOKSHELF_SLOT_4_OCCUPIED, CHISELED_BOOKSHELF_SLOT_5_OCCUPIED);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) { return BlockEntityType.CHISELED_BOOKSHELF.create(pos, state); }
}
