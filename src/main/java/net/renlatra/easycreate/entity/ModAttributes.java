/*
 * Registers one custom attribute in the easycreate namespace that the boss uses as its raid max
 * health.
 */
package net.renlatra.easycreate.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModAttributes {
    public static final DeferredRegister<Attribute> ATTRIBUTES =
            DeferredRegister.create(BuiltInRegistries.ATTRIBUTE, "easycreate");

    /**
     * Default 3600, allowed from 1 to 1,000,000; marked syncable so clients receive the same value
     * the boss reports as its max health.
     */
    public static final DeferredHolder<Attribute, Attribute> RAID_HEALTH =
            ATTRIBUTES.register("raid_max_health", () -> new RangedAttribute(
                    "attribute.easycreate.raid_max_health", 3_600D, 1D, 1_000_000D).setSyncable(true));

    private ModAttributes() {
    }
}
