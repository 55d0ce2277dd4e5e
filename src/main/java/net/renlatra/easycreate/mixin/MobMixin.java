/*
 * Lets ThemedMobHooks pick the entity type a mob converts into and the loot table it drops from.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.storage.loot.LootTable;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(Mob.class)
class MobMixin {
    @ModifyVariable(method = "convertTo", at = @At("HEAD"), argsOnly = true)
    private EntityType<?> ecreate$converted(EntityType<?> type) {
        // The type parameter is replaced before convertTo reads it to build the new mob.
        return ThemedMobHooks.convertedType(type, (Mob) (Object) this);
    }

    // Past getDefaultLootTable, which slimes and sheep override.
    @Inject(method = "getLootTable", at = @At("RETURN"), cancellable = true)
    private void ecreate$loot(CallbackInfoReturnable<ResourceKey<LootTable>> cir) {
        // Every return of getLootTable goes through loot together with the mob, and loot's key is
        // what gets used.
        cir.setReturnValue(ThemedMobHooks.loot(cir.getReturnValue(), (Mob) (Object) this));
    }
}
