// Stand-in for the host's SmithingTemplateItem: the netherite upgrade and armor trim templates.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.armortrim.TrimPattern;

public class SmithingTemplateItem extends Item {
    private final ResourceKey<TrimPattern> trim;

    private SmithingTemplateItem(ResourceKey<TrimPattern> trim) {
        super(new Properties());
        this.trim = trim;
    }

    /**
     * The game's templates also carry tooltip texts and slot icons, which this stub leaves out.
     */
    public static SmithingTemplateItem createNetheriteUpgradeTemplate() { return new SmithingTemplateItem(null); }

    public static SmithingTemplateItem createArmorTrimTemplate(ResourceKey<TrimPattern> trim) { return new SmithingTemplateItem(trim); }
}
