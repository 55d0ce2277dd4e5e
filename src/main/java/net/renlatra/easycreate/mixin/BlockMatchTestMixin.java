/*
 * Widens ore-rule block matching so it also accepts the palette counterpart of the named block.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

// Ore rules name vanilla blocks; themed generation also matches the palette's.
@Mixin(targets = "net.minecraft.world.level.levelgen.structure.templatesystem.BlockMatchTest")
class BlockMatchTestMixin {
    @Redirect(method = "test", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/block/state/BlockState;is"))
    private boolean ecreate$target(BlockState state, Block block) {
        // && binds before ||, so the palette lookup runs only when the plain match fails and
        // themed behaviour is on. Both is calls still pass through the injected is in
        // BlockStateBaseMixin.
        return state.is(block) || ThemeHooks.inThemedBehavior() && state.is(EcreateWorldPalette.block(block));
    }
}
