package net.renlatra.easycreate.guide;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

/** Decides which advancement trees the advancement screen shows, inside and outside the themed dimensions. */
public final class RealmAdvancementHooks {
    /**
     * Inside a themed dimension only the realm trees (easycreate:realm/...) show; outside them
     * every other tree shows and the realm trees are hidden. Hidden trees keep their progress.
     */
    public static boolean visible(AdvancementHolder advancement, boolean inRealm) {
        ResourceLocation id = advancement.id();
        boolean realm = id.getNamespace().equals("easycreate") && id.getPath().startsWith("realm/");
        return realm == inRealm;
    }

    private RealmAdvancementHooks() {}
}
