/*
 * Builds a themed entity type for each vanilla mob listed in register. Each type uses the vanilla
 * class's constructor and copies the vanilla type's category, size, eye height and fire immunity,
 * and it is handed to ThemedMobs as a supplier keyed by the vanilla id path. Two spawn eggs are
 * registered by hand for the mobs vanilla gives none. setupBiomes is a separate call that writes
 * into vanilla's private biome-to-villager-type map so themed biome keys answer with the same
 * villager types as their vanilla twins.
 */
package net.renlatra.easycreate.theme;

import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ambient.*;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.allay.*;
import net.minecraft.world.entity.animal.axolotl.*;
import net.minecraft.world.entity.animal.camel.*;
import net.minecraft.world.entity.animal.frog.*;
import net.minecraft.world.entity.animal.goat.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.entity.animal.sniffer.*;
import net.minecraft.world.entity.boss.enderdragon.*;
import net.minecraft.world.entity.boss.wither.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.entity.monster.hoglin.*;
import net.minecraft.world.entity.monster.piglin.*;
import net.minecraft.world.entity.monster.warden.*;
import net.minecraft.world.entity.npc.*;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.neoforged.fml.util.ObfuscationReflectionHelper;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.renlatra.easycreate.item.ModItems;

/**
 * The themed mob kinds: every vanilla mob but the armadillo, bogged and breeze, each an
 * "ecreate_" copy of the vanilla type built from the vanilla entity class.
 */
final class ThemedMobDefinitions {
    /**
     * Queues 79 mob entries, one per mob call, and two egg items. Nothing is built here: both mob
     * and the egg registrations pass suppliers that run later. That is also why the eggs reach the
     * themed type through a supplier instead of looking it up now.
     */
    static void register() {
        // Paths are the vanilla entity ids, in vanilla registry order.
        mob("allay", EntityType.ALLAY, Allay::new);
        mob("axolotl", EntityType.AXOLOTL, Axolotl::new);
        mob("bat", EntityType.BAT, Bat::new);
        mob("bee", EntityType.BEE, Bee::new);
        mob("blaze", EntityType.BLAZE, Blaze::new);
        mob("camel", EntityType.CAMEL, Camel::new);
        mob("cat", EntityType.CAT, Cat::new);
        mob("cave_spider", EntityType.CAVE_SPIDER, CaveSpider::new);
        mob("chicken", EntityType.CHICKEN, Chicken::new);
        mob("cod", EntityType.COD, Cod::new);
        mob("cow", EntityType.COW, Cow::new);
        mob("creeper", EntityType.CREEPER, Creeper::new);
        mob("dolphin", EntityType.DOLPHIN, Dolphin::new);
        mob("donkey", EntityType.DONKEY, Donkey::new);
        mob("drowned", EntityType.DROWNED, Drowned::new);
        mob("elder_guardian", EntityType.ELDER_GUARDIAN, ElderGuardian::new);
        mob("ender_dragon", EntityType.ENDER_DRAGON, (type, level) -> {
            // Vanilla's constructor passes the vanilla type on, whatever type it is given.
            EnderDragon dragon = new EnderDragon(type, level);
            try {
                // Overwrites the type field declared on Entity, so getType on this dragon returns
                // the themed type passed in and not the vanilla one. The field is looked up by
                // name on every construction. If it cannot be written, the IllegalAccessException
                // is rethrown unchecked, so creation ends with an error instead of yielding a
                // dragon of the vanilla type.
                ObfuscationReflectionHelper.findField(Entity.class, "type").set(dragon, type);
            } catch (IllegalAccessException exception) {
                throw new IllegalStateException(exception);
            }
            return dragon;
        });
        mob("enderman", EntityType.ENDERMAN, EnderMan::new);
        mob("endermite", EntityType.ENDERMITE, Endermite::new);
        mob("evoker", EntityType.EVOKER, Evoker::new);
        mob("fox", EntityType.FOX, Fox::new);
        mob("frog", EntityType.FROG, Frog::new);
        mob("ghast", EntityType.GHAST, Ghast::new);
        mob("giant", EntityType.GIANT, Giant::new);
        mob("glow_squid", EntityType.GLOW_SQUID, GlowSquid::new);
        mob("goat", EntityType.GOAT, Goat::new);
        mob("guardian", EntityType.GUARDIAN, Guardian::new);
        mob("hoglin", EntityType.HOGLIN, Hoglin::new);
        mob("horse", EntityType.HORSE, Horse::new);
        mob("husk", EntityType.HUSK, Husk::new);
        mob("illusioner", EntityType.ILLUSIONER, Illusioner::new);
        mob("iron_golem", EntityType.IRON_GOLEM, IronGolem::new);
        mob("llama", EntityType.LLAMA, Llama::new);
        mob("magma_cube", EntityType.MAGMA_CUBE, MagmaCube::new);
        mob("mooshroom", EntityType.MOOSHROOM, MushroomCow::new);
        mob("mule", EntityType.MULE, Mule::new);
        mob("ocelot", EntityType.OCELOT, Ocelot::new);
        mob("panda", EntityType.PANDA, Panda::new);
        mob("parrot", EntityType.PARROT, Parrot::new);
        mob("phantom", EntityType.PHANTOM, Phantom::new);
        mob("pig", EntityType.PIG, Pig::new);
        mob("piglin", EntityType.PIGLIN, Piglin::new);
        mob("piglin_brute", EntityType.PIGLIN_BRUTE, PiglinBrute::new);
        mob("pillager", EntityType.PILLAGER, Pillager::new);
        mob("polar_bear", EntityType.POLAR_BEAR, PolarBear::new);
        mob("pufferfish", EntityType.PUFFERFISH, Pufferfish::new);
        mob("rabbit", EntityType.RABBIT, Rabbit::new);
        mob("ravager", EntityType.RAVAGER, Ravager::new);
        mob("salmon", EntityType.SALMON, Salmon::new);
        mob("sheep", EntityType.SHEEP, Sheep::new);
        mob("shulker", EntityType.SHULKER, Shulker::new);
        mob("silverfish", EntityType.SILVERFISH, Silverfish::new);
        mob("skeleton", EntityType.SKELETON, Skeleton::new);
        mob("skeleton_horse", EntityType.SKELETON_HORSE, SkeletonHorse::new);
        mob("slime", EntityType.SLIME, Slime::new);
        mob("sniffer", EntityType.SNIFFER, Sniffer::new);
        mob("snow_golem", EntityType.SNOW_GOLEM, SnowGolem::new);
        mob("spider", EntityType.SPIDER, Spider::new);
        mob("squid", EntityType.SQUID, Squid::new);
        mob("stray", EntityType.STRAY, Stray::new);
        mob("strider", EntityType.STRIDER, Strider::new);
        mob("tadpole", EntityType.TADPOLE, Tadpole::new);
        mob("trader_llama", EntityType.TRADER_LLAMA, TraderLlama::new);
        mob("tropical_fish", EntityType.TROPICAL_FISH, TropicalFish::new);
        mob("turtle", EntityType.TURTLE, Turtle::new);
        mob("vex", EntityType.VEX, Vex::new);
        mob("villager", EntityType.VILLAGER, Villager::new);
        mob("vindicator", EntityType.VINDICATOR, Vindicator::new);
        mob("wandering_trader", EntityType.WANDERING_TRADER, WanderingTrader::new);
        mob("warden", EntityType.WARDEN, Warden::new);
        mob("witch", EntityType.WITCH, Witch::new);
        mob("wither", EntityType.WITHER, WitherBoss::new);
        mob("wither_skeleton", EntityType.WITHER_SKELETON, WitherSkeleton::new);
        mob("wolf", EntityType.WOLF, Wolf::new);
        mob("zoglin", EntityType.ZOGLIN, Zoglin::new);
        mob("zombie", EntityType.ZOMBIE, Zombie::new);
        mob("zombie_horse", EntityType.ZOMBIE_HORSE, ZombieHorse::new);
        mob("zombie_villager", EntityType.ZOMBIE_VILLAGER, ZombieVillager::new);
        mob("zombified_piglin", EntityType.ZOMBIFIED_PIGLIN, ZombifiedPiglin::new);
        // Vanilla has no giant or illusioner egg, so ThemedItems cannot copy one; these two
        // complete the set of 79 themed eggs.
        ModItems.ITEMS.register("ecreate_giant_spawn_egg", () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.GIANT), 0x00AFAF, 0x799C65, new Item.Properties()));
        ModItems.ITEMS.register("ecreate_illusioner_spawn_egg", () -> new DeferredSpawnEggItem(() -> ThemedMobs.type(EntityType.ILLUSIONER), 0x135A97, 0x959B9B, new Item.Properties()));
    }

    /**
     * The themed type keeps the source's category, hitbox, eye height and fire immunity, so
     * spawning rules, advancements and collisions treat it like the vanilla mob.
     */
    private static <T extends Mob> void mob(String path, EntityType<T> source, EntityType.EntityFactory<T> factory) {
        // The builder code below runs only when ThemedMobs calls this supplier, so reading the
        // source's dimensions is deferred along with it.
        ThemedMobs.add(path, source, () -> {
            // eyeHeight is set from the source after sized. Without it, the builder would keep the
            // eye height it derives from the height alone instead of vanilla's exact value.
            EntityType.Builder<T> builder = EntityType.Builder.of(factory, source.getCategory()).sized(source.getWidth(), source.getHeight())
                    .eyeHeight(source.getDimensions().eyeHeight());
            // The builder starts fire-sensitive, so immunity is added only for sources that have
            // it, such as the blaze or strider; without this line a themed blaze would burn.
            if (source.fireImmune()) builder.fireImmune();
            // The string is the builder's data-fixer name; path "zombie" gives
            // "easycreate:ecreate_zombie".
            return builder.build("easycreate:ecreate_" + path);
        });
    }

    /**
     * Gives each themed biome easycreate:themed/<path> the villager type of its vanilla biome, so
     * villagers there keep their vanilla look. The vanilla map is private, hence the reflection.
     */
    static void setupBiomes() {
        // BY_BIOME is static, hence the null instance. The value read is vanilla's own map, so
        // putting into it changes what VillagerType.byBiome answers everywhere.
        Map<ResourceKey<Biome>, VillagerType> byBiome = ObfuscationReflectionHelper.getPrivateValue(VillagerType.class, null, "BY_BIOME");
        // Loops over a copy because the body adds to byBiome; iterating the live map while putting
        // into it risks a ConcurrentModificationException.
        for (Map.Entry<ResourceKey<Biome>, VillagerType> entry : Map.copyOf(byBiome).entrySet()) {
            ResourceLocation id = entry.getKey().location();
            // Only minecraft entries are mirrored, so themed keys added by an earlier call are
            // never copied again. Example: minecraft:desert holds the desert type, so
            // easycreate:themed/desert is put with that same type.
            if (id.getNamespace().equals("minecraft")) {
                byBiome.put(ResourceKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath("easycreate", "themed/" + id.getPath())), entry.getValue());
            }
        }
    }

    private ThemedMobDefinitions() {
    }
}
