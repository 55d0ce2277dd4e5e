/*
 * Feeds getNextOxidizedStage the block from ThemeHooks.vanillaBlock instead of the block it was
 * asked about.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.block.Block;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

// Copper weathers by the vanilla block's stage.
@Mixin(targets = "net.neoforged.neoforge.common.DataMapHooks")
class DataMapHooksMixin {
    @ModifyVariable(method = "getNextOxidizedStage", at = @At("HEAD"), argsOnly = true)
    private static Block ecreate$block(Block block) {
        // The parameter is swapped at HEAD, before the method reads it.
        return ThemeHooks.vanillaBlock(block);
    }
}
