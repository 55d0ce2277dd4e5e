package net.renlatra.easycreate.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MobBucketItem;
import net.minecraft.world.level.Level;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(MobBucketItem.class)
abstract class MobBucketItemMixin {
    @Inject(method = "checkExtraContent", at = @At("HEAD"))
    private void ecreate$enter(Player player, Level level, ItemStack stack, BlockPos pos, CallbackInfo ci) {
        HookScopes.push(ThemedMobHooks.enterBucket(stack));
    }

    @Inject(method = "checkExtraContent", at = @At("RETURN"))
    private void ecreate$restore(CallbackInfo ci) {
        ThemedMobHooks.restoreCreation(HookScopes.pop());
    }
}
