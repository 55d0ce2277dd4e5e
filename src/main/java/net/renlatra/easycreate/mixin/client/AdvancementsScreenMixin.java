/*
 * Lets RealmAdvancementScreenHooks.hideRoot suppress advancement trees on the advancements screen.
 * A root it rejects is never added as a tab. A switch to such a root is cancelled at the head,
 * before the screen acts on it.
 */
package net.renlatra.easycreate.mixin.client;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementNode;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.renlatra.easycreate.client.RealmAdvancementScreenHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(AdvancementsScreen.class)
class AdvancementsScreenMixin {
    @Inject(method = "onAddAdvancementRoot", at = @At("HEAD"), cancellable = true)
    private void ecreate$root(AdvancementNode root, CallbackInfo ci) {
        if (RealmAdvancementScreenHooks.hideRoot(root)) ci.cancel();
    }

    @Inject(method = "onSelectedTabChanged", at = @At("HEAD"), cancellable = true)
    private void ecreate$tab(AdvancementHolder root, CallbackInfo ci) {
        // A null root passes straight through to vanilla, so hideRoot only ever receives a real
        // holder from this hook.
        if (root != null && RealmAdvancementScreenHooks.hideRoot(root)) ci.cancel();
    }
}
