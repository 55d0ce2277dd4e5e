package net.renlatra.easycreate.mixin;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(Mob.class)
class MobMixin {
    @ModifyVariable(method = "convertTo", at = @At("HEAD"), argsOnly = true)
    private EntityType<?> ecreate$converted(EntityType<?> type) {
        return ThemedMobHooks.convertedType(type, (Mob) (Object) this);
    }
}
