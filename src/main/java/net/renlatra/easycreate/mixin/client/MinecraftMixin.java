/*
 * Rewrites the stack that picking a block produces. Right after getCloneItemStack's result is
 * assigned in pickBlock, ThemeHooks.cloneStack receives that stack plus the block state currently
 * at the targeted position.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.renlatra.easycreate.theme.ThemeHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(Minecraft.class)
class MinecraftMixin {
    @Shadow public ClientLevel level;
    @Shadow public HitResult hitResult;

    @ModifyVariable(method = "pickBlock", at = @At(value = "INVOKE_ASSIGN", target = "Lnet/minecraft/world/level/block/state/BlockState;getCloneItemStack"))
    private ItemStack ecreate$picked(ItemStack stack) {
        // The cast treats hitResult as a block hit whenever this assignment runs, and the state is
        // read fresh from the client level.
        return ThemeHooks.cloneStack(stack, level.getBlockState(((BlockHitResult) hitResult).getBlockPos()));
    }
}
