package net.renlatra.easycreate.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(Entity.class)
abstract class EntityMixin {
    @ModifyVariable(method = "spawnAtLocation(Lnet/minecraft/world/item/ItemStack;F)Lnet/minecraft/world/entity/item/ItemEntity;", at = @At("HEAD"), argsOnly = true)
    private ItemStack ecreate$drop(ItemStack stack) {
        return ThemedMobHooks.drop(stack, (Entity) (Object) this);
    }
}
