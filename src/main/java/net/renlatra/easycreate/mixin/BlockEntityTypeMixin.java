/*
 * Before BlockEntityType.isValid checks a state against its blocks, the state is replaced by the
 * result of ThemeHooks.entityState for this type.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(BlockEntityType.class)
class BlockEntityTypeMixin {
    @ModifyVariable(method = "isValid", at = @At("HEAD"), argsOnly = true)
    private BlockState ecreate$state(BlockState state) {
        // Only the method's own parameter changes, and the caller's reference is untouched.
        return ThemeHooks.entityState((BlockEntityType<?>) (Object) this, state);
    }
}
