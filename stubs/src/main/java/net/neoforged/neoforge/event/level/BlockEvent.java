// Stand-in for the host's BlockEvent: game-bus events about one block (level, position, state).
package net.neoforged.neoforge.event.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.neoforge.common.ItemAbility;

/**
 * Unlike the host's BlockEvent, this stub stores the level and position but has no getters for
 * them, so listeners can read only the state.
 */
public abstract class BlockEvent extends Event {
    private final LevelAccessor level;
    private final BlockPos pos;
    private final BlockState state;

    protected BlockEvent(LevelAccessor level, BlockPos pos, BlockState state) {
        this.level = level;
        this.pos = pos;
        this.state = state;
    }

    public BlockState getState() { return state; }

    /** Posted when a tool (axe, hoe, shovel...) would change a block; listeners may replace the result or cancel. */
    public static class BlockToolModificationEvent extends BlockEvent implements ICancellableEvent {
        /**
         * This stub keeps only the context, ability and simulate flag, and has no player, hand or
         * held-stack getters like the host's event.
         */
        private final UseOnContext context;
        private final ItemAbility itemAbility;
        private final boolean simulate;
        @Nullable private BlockState finalState;

        public BlockToolModificationEvent(BlockState originalState, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
            super(context.getLevel(), context.getClickedPos(), originalState);
            this.context = context;
            this.itemAbility = itemAbility;
            this.simulate = simulate;
            this.finalState = originalState;
        }

        public ItemAbility getItemAbility() { return itemAbility; }

        public boolean isSimulated() { return simulate; }

        public UseOnContext getContext() { return context; }

        public void setFinalState(@Nullable BlockState state) { this.finalState = state; }

        @Nullable public BlockState getFinalState() { return finalState; }
    }
}
