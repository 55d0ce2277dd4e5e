/*
 * Replaces the state that a BlockStatePredicate tests with the result of ThemeHooks.predicateState
 * for the predicate's own state definition.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.predicate.BlockStatePredicate;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(BlockStatePredicate.class)
class BlockStatePredicateMixin {
    /**
     * The state definition the predicate was built for, read from the target.
     */
    @Shadow @Final private StateDefinition<?, ?> definition;

    @ModifyVariable(method = "test(Lnet/minecraft/world/level/block/state/BlockState;)Z", at = @At("HEAD"), argsOnly = true)
    private BlockState ecreate$state(BlockState state) {
        // A null state is passed on unchanged, so predicateState never receives null.
        return state == null ? null : ThemeHooks.predicateState(definition, state);
    }
}
