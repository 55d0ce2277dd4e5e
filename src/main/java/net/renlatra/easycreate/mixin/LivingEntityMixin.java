package net.renlatra.easycreate.mixin;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.storage.loot.LootTable;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

// Mob's default loot table comes from here.
@Mixin(LivingEntity.class)
class LivingEntityMixin {
    @Inject(method = "getLootTable", at = @At("RETURN"), cancellable = true)
    private void ecreate$loot(CallbackInfoReturnable<ResourceKey<LootTable>> cir) {
        if ((Object) this instanceof Mob mob) cir.setReturnValue(ThemedMobHooks.loot(cir.getReturnValue(), mob));
    }
}
