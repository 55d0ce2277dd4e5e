// Stand-in for the host's Enchantments: the vanilla enchantment keys (minecraft-data 1.21.1) with the registry data a level loads for them.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface Enchantments {
    // Filled as the keys below initialise; only damage effects are modelled: Sharpness 1 + 0.5 per level above I, Power on projectiles 0.5 per level.
    Map<ResourceKey<Enchantment>, Enchantment> DATA = new LinkedHashMap<>();
    ResourceKey<Enchantment> AQUA_AFFINITY = key("aqua_affinity", 1);
    /**
     * No damage bonus is given here, while the game adds extra damage against arthropods for this
     * enchantment.
     */
    ResourceKey<Enchantment> BANE_OF_ARTHROPODS = key("bane_of_arthropods", 5);
    ResourceKey<Enchantment> BINDING_CURSE = key("binding_curse", 1);
    ResourceKey<Enchantment> BLAST_PROTECTION = key("blast_protection", 4);
    ResourceKey<Enchantment> BREACH = key("breach", 4);
    ResourceKey<Enchantment> CHANNELING = key("channeling", 1);
    ResourceKey<Enchantment> DENSITY = key("density", 5);
    ResourceKey<Enchantment> DEPTH_STRIDER = key("depth_strider", 3);
    ResourceKey<Enchantment> EFFICIENCY = key("efficiency", 5);
    ResourceKey<Enchantment> FEATHER_FALLING = key("feather_falling", 4);
    ResourceKey<Enchantment> FIRE_ASPECT = key("fire_aspect", 2);
    ResourceKey<Enchantment> FIRE_PROTECTION = key("fire_protection", 4);
    ResourceKey<Enchantment> FLAME = key("flame", 1);
    ResourceKey<Enchantment> FORTUNE = key("fortune", 3);
    ResourceKey<Enchantment> FROST_WALKER = key("frost_walker", 2);
    ResourceKey<Enchantment> IMPALING = key("impaling", 5);
    ResourceKey<Enchantment> INFINITY = key("infinity", 1);
    ResourceKey<Enchantment> KNOCKBACK = key("knockback", 2);
    ResourceKey<Enchantment> LOOTING = key("looting", 3);
    ResourceKey<Enchantment> LOYALTY = key("loyalty", 3);
    ResourceKey<Enchantment> LUCK_OF_THE_SEA = key("luck_of_the_sea", 3);
    ResourceKey<Enchantment> LURE = key("lure", 3);
    ResourceKey<Enchantment> MENDING = key("mending", 1);
    ResourceKey<Enchantment> MULTISHOT = key("multishot", 1);
    ResourceKey<Enchantment> PIERCING = key("piercing", 4);
    /**
     * Here the projectile flag lets the bonus count for a hit by any projectile, while the game
     * counts Power's bonus only for arrows.
     */
    ResourceKey<Enchantment> POWER = key("power", 5, 0.5F, 0.5F, true);
    ResourceKey<Enchantment> PROJECTILE_PROTECTION = key("projectile_protection", 4);
    ResourceKey<Enchantment> PROTECTION = key("protection", 4);
    ResourceKey<Enchantment> PUNCH = key("punch", 2);
    ResourceKey<Enchantment> QUICK_CHARGE = key("quick_charge", 3);
    ResourceKey<Enchantment> RESPIRATION = key("respiration", 3);
    ResourceKey<Enchantment> RIPTIDE = key("riptide", 3);
    ResourceKey<Enchantment> SHARPNESS = key("sharpness", 5, 1.0F, 0.5F, false);
    ResourceKey<Enchantment> SILK_TOUCH = key("silk_touch", 1);
    /**
     * No damage bonus is given here, while the game adds extra damage against undead targets for
     * this enchantment.
     */
    ResourceKey<Enchantment> SMITE = key("smite", 5);
    ResourceKey<Enchantment> SOUL_SPEED = key("soul_speed", 3);
    ResourceKey<Enchantment> SWEEPING_EDGE = key("sweeping_edge", 3);
    ResourceKey<Enchantment> SWIFT_SNEAK = key("swift_sneak", 3);
    ResourceKey<Enchantment> THORNS = key("thorns", 3);
    ResourceKey<Enchantment> UNBREAKING = key("unbreaking", 3);
    ResourceKey<Enchantment> VANISHING_CURSE = key("vanishing_curse", 1);
    ResourceKey<Enchantment> WIND_BURST = key("wind_burst", 3);

    private static ResourceKey<Enchantment> key(String name, int maxLevel) { return key(name, maxLevel, 0, 0, false); }

    private static ResourceKey<Enchantment> key(String name, int maxLevel, float base, float perLevel, boolean projectile) {
        ResourceKey<Enchantment> key = ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.withDefaultNamespace(name));
        DATA.put(key, new Enchantment(Component.translatable("enchantment.minecraft." + name), maxLevel, base, perLevel, projectile));
        return key;
    }

    /** Fills a level's enchantment registry, as the vanilla data pack does. */
    static void bootstrap(Registry<Enchantment> registry) { DATA.forEach(registry::register); }
}
