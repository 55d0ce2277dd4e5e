/*
 * Swaps the key of the cauldron's interaction-map lookup in useItemOn for the result of
 * ThemeHooks.lookupItem.
 */
package net.renlatra.easycreate.mixin;

import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

// The cauldron's interaction map is keyed by vanilla items.
@Mixin(targets = "net.minecraft.world.level.block.AbstractCauldronBlock")
class AbstractCauldronBlockMixin {
    /**
     * Map.get takes one argument, so no index is needed, and every Map.get call in useItemOn gets
     * the swapped key.
     */
    @ModifyArg(method = "useItemOn", at = @At(value = "INVOKE", target = "Ljava/util/Map;get"))
    private Object ecreate$key(Object key) {
        return ThemeHooks.lookupItem(key);
    }
}
