// Stand-in for the host's AnimalArmorItem: body armor for horses (equestrian) or wolves (canine), with its texture paths.
package net.minecraft.world.item;

import java.util.function.Function;
import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class AnimalArmorItem extends ArmorItem {
    private final BodyType bodyType;
    private final boolean hasOverlay;

    public AnimalArmorItem(Holder<ArmorMaterial> material, BodyType bodyType, boolean hasOverlay, Properties properties) {
        super(material, ArmorItem.Type.BODY, properties);
        this.bodyType = bodyType;
        this.hasOverlay = hasOverlay;
    }

    /**
     * This is built on each call; the real item resolves both textures once in its constructor.
     */
    private ResourceLocation location() { return bodyType.textureLocator.apply(material.unwrapKey().orElseThrow().location()); }

    public ResourceLocation getTexture() { return location().withSuffix(".png"); }

    public ResourceLocation getOverlayTexture() { return hasOverlay ? location().withSuffix("_overlay.png") : null; }

    public enum BodyType {
        EQUESTRIAN(id -> id.withPath(path -> "textures/entity/horse/armor/horse_armor_" + path)),
        CANINE(id -> id.withPath("textures/entity/wolf/wolf_armor"));

        final Function<ResourceLocation, ResourceLocation> textureLocator;

        BodyType(Function<ResourceLocation, ResourceLocation> textureLocator) { this.textureLocator = textureLocator; }
    }
}
