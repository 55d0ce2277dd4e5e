/*
 * Passes every stack an entity drops through spawnAtLocation to ThemedMobHooks.drop. On each
 * portal jump it also decides whether vanilla changeDimension or EcreateTravelHooks.change moves
 * the entity.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.portal.DimensionTransition;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import net.renlatra.easycreate.worldgen.dimension.EcreateTravelHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(Entity.class)
class EntityMixin {
    /**
     * The full descriptor selects the overload that takes an ItemStack and an offset.
     */
    @ModifyVariable(method = "spawnAtLocation(Lnet/minecraft/world/item/ItemStack;F)Lnet/minecraft/world/entity/item/ItemEntity;", at = @At("HEAD"), argsOnly = true)
    private ItemStack ecreate$drop(ItemStack stack) {
        return ThemedMobHooks.drop(stack, (Entity) (Object) this);
    }

    // Portals without a join of their own (other mods') are routed here.
    @Redirect(method = "handlePortal", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/Entity;changeDimension"))
    private Entity ecreate$travel(Entity entity, DimensionTransition transition) {
        // Example: if destination maps the current and target dimension keys back to the target
        // key, vanilla runs with the original transition. Any other key sends the entity through
        // change with the target level. ResourceKey instances are interned, so == compares them
        // directly.
        return EcreateTravelHooks.destination(entity.level().dimension(), transition.newLevel().dimension()) == transition.newLevel().dimension()
                ? entity.changeDimension(transition) : EcreateTravelHooks.change(entity, transition.newLevel());
    }
}
