/*
 * Wraps each entity render in a theme scope and redirects renderer lookup. At entry, render pushes
 * ThemeClientHooks.enterMob's value onto the thread's HookScopes stack, and on return it pops that
 * value into restore. The map lookup in getRenderer uses whatever key mobTextureKey returns.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(EntityRenderDispatcher.class)
class EntityRenderDispatcherMixin {
    @ModifyVariable(method = "render", at = @At("HEAD"), argsOnly = true)
    private Entity ecreate$enter(Entity entity) {
        HookScopes.push(ThemeClientHooks.enterMob(entity));
        return entity;
    }

    @Inject(method = "render", at = @At("RETURN"))
    private void ecreate$restore(CallbackInfo ci) {
        ThemeClientHooks.restore(HookScopes.pop());
    }

    // Themed types use their original type's renderer.
    @ModifyArg(method = "getRenderer", at = @At(value = "INVOKE", target = "Ljava/util/Map;get"))
    private Object ecreate$key(Object key) {
        // Map.get takes Object, so the handler receives and returns Object. A key returned
        // unchanged leaves the vanilla lookup as it was.
        return ThemeClientHooks.mobTextureKey(key);
    }
}
