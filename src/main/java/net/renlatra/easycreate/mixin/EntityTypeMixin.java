/*
 * Hands every entity made by EntityType.create(Level), together with the level, to
 * ThemedMobHooks.created and returns its answer.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(EntityType.class)
class EntityTypeMixin {
    @Inject(method = "create(Lnet/minecraft/world/level/Level;)Lnet/minecraft/world/entity/Entity;", at = @At("RETURN"), cancellable = true)
    private void ecreate$created(Level level, CallbackInfoReturnable<Entity> cir) {
        // Vanilla create may return null, and that null is passed on to created as well.
        cir.setReturnValue(ThemedMobHooks.created(cir.getReturnValue(), level));
    }
}
