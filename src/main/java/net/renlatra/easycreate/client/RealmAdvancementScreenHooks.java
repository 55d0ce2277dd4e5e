/*
 * Hides or shows advancement roots on the client depending on whether the player is in a themed
 * realm dimension. The visibility decision itself is delegated to RealmAdvancementHooks. An open
 * advancements screen is re-initialized when the player crosses into or out of the realm, so the
 * shown roots track the current dimension.
 */
package net.renlatra.easycreate.client;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementNode;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.renlatra.easycreate.guide.RealmAdvancementHooks;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;

@EventBusSubscriber(modid = "easycreate", value = Dist.CLIENT)
public final class RealmAdvancementScreenHooks {
    /**
     * The realm state last seen when an advancements screen was initialized; it is compared on
     * each render.
     */
    private static boolean lastRealm;

    private static boolean inRealm() {
        ClientLevel level = Minecraft.getInstance().level;
        // With no client level loaded this is false, which counts as outside the realm.
        return level != null && EcreateDimension.isThemed(level.dimension());
    }

    public static boolean hideRoot(AdvancementNode node) {
        return hideRoot(node.holder());
    }

    public static boolean hideRoot(AdvancementHolder advancement) {
        // True when RealmAdvancementHooks reports the advancement as not visible for the current
        // realm state.
        return !RealmAdvancementHooks.visible(advancement, inRealm());
    }

    @SubscribeEvent
    public static void initialized(ScreenEvent.Init.Post event) {
        if (event.getScreen() instanceof AdvancementsScreen) {
            lastRealm = inRealm();
        }
    }

    @SubscribeEvent
    public static void render(ScreenEvent.Render.Pre event) {
        // Rebuilds the screen only when the realm state differs from the one recorded at init. The
        // Init.Post handler then records the new state, so the rebuild happens once per crossing.
        if (event.getScreen() instanceof AdvancementsScreen screen
                && lastRealm != inRealm()) {
            screen.init(Minecraft.getInstance(), screen.width, screen.height);
        }
    }

    private RealmAdvancementScreenHooks() {}
}
