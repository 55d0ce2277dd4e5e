// Stand-in for the host's EntityType: an entity kind (factory, category, hitbox), with every vanilla type registered in vanilla order.
package net.minecraft.world.entity;

import static net.minecraft.world.entity.MobCategory.*;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.entity.ambient.Bat;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.animal.Cod;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.Dolphin;
import net.minecraft.world.entity.animal.Fox;
import net.minecraft.world.entity.animal.GlowSquid;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.animal.Ocelot;
import net.minecraft.world.entity.animal.Panda;
import net.minecraft.world.entity.animal.Parrot;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.entity.animal.PolarBear;
import net.minecraft.world.entity.animal.Pufferfish;
import net.minecraft.world.entity.animal.Rabbit;
import net.minecraft.world.entity.animal.Salmon;
import net.minecraft.world.entity.animal.Sheep;
import net.minecraft.world.entity.animal.SnowGolem;
import net.minecraft.world.entity.animal.Squid;
import net.minecraft.world.entity.animal.TropicalFish;
import net.minecraft.world.entity.animal.Turtle;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.allay.Allay;
import net.minecraft.world.entity.animal.armadillo.Armadillo;
import net.minecraft.world.entity.animal.axolotl.Axolotl;
import net.minecraft.world.entity.animal.camel.Camel;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.animal.frog.Tadpole;
import net.minecraft.world.entity.animal.goat.Goat;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Llama;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.animal.horse.SkeletonHorse;
import net.minecraft.world.entity.animal.horse.TraderLlama;
import net.minecraft.world.entity.animal.horse.ZombieHorse;
import net.minecraft.world.entity.animal.sniffer.Sniffer;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.entity.boss.wither.WitherBoss;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.monster.Bogged;
import net.minecraft.world.entity.monster.CaveSpider;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Drowned;
import net.minecraft.world.entity.monster.ElderGuardian;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Endermite;
import net.minecraft.world.entity.monster.Evoker;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.monster.Giant;
import net.minecraft.world.entity.monster.Guardian;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.MagmaCube;
import net.minecraft.world.entity.monster.Phantom;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.monster.Silverfish;
import net.minecraft.world.entity.monster.Skeleton;
import net.minecraft.world.entity.monster.Slime;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.monster.Vex;
import net.minecraft.world.entity.monster.Vindicator;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.monster.Zoglin;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.monster.ZombieVillager;
import net.minecraft.world.entity.monster.ZombifiedPiglin;
import net.minecraft.world.entity.monster.breeze.Breeze;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.monster.piglin.Piglin;
import net.minecraft.world.entity.monster.piglin.PiglinBrute;
import net.minecraft.world.entity.monster.warden.Warden;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.WanderingTrader;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.entity.vehicle.Boat;

public class EntityType<T extends Entity> {
    // Vanilla ids, order, categories and hitboxes; a null factory marks a kind the stand-in cannot build.
    public static final EntityType<Allay> ALLAY = register("allay", Allay::new, CREATURE, .35F, .6F);
    public static final EntityType<Entity> AREA_EFFECT_CLOUD = register("area_effect_cloud", null, MISC, 6.0F, .5F);
    public static final EntityType<Armadillo> ARMADILLO = register("armadillo", Armadillo::new, CREATURE, .7F, .65F);
    public static final EntityType<Entity> ARMOR_STAND = register("armor_stand", null, MISC, .5F, 1.975F);
    public static final EntityType<Arrow> ARROW = register("arrow", Arrow::new, MISC, .5F, .5F);
    public static final EntityType<Axolotl> AXOLOTL = register("axolotl", Axolotl::new, AXOLOTLS, .75F, .42F);
    public static final EntityType<Bat> BAT = register("bat", Bat::new, AMBIENT, .5F, .9F);
    public static final EntityType<Bee> BEE = register("bee", Bee::new, CREATURE, .7F, .6F);
    public static final EntityType<Blaze> BLAZE = register("blaze", Blaze::new, MONSTER, .6F, 1.8F);
    public static final EntityType<Entity> BLOCK_DISPLAY = register("block_display", null, MISC, .0F, .0F);
    public static final EntityType<Boat> BOAT = register("boat", Boat::new, MISC, 1.375F, .5625F);
    public static final EntityType<Bogged> BOGGED = register("bogged", Bogged::new, MONSTER, .6F, 1.99F);
    public static final EntityType<Breeze> BREEZE = register("breeze", Breeze::new, MONSTER, .6F, 1.77F);
    public static final EntityType<Entity> BREEZE_WIND_CHARGE = register("breeze_wind_charge", null, MISC, .3125F, .3125F);
    public static final EntityType<Camel> CAMEL = register("camel", Camel::new, CREATURE, 1.7F, 2.375F);
    public static final EntityType<Cat> CAT = register("cat", Cat::new, CREATURE, .6F, .7F);
    public static final EntityType<CaveSpider> CAVE_SPIDER = register("cave_spider", CaveSpider::new, MONSTER, .7F, .5F);
    public static final EntityType<Entity> CHEST_BOAT = register("chest_boat", null, MISC, 1.375F, .5625F);
    public static final EntityType<Entity> CHEST_MINECART = register("chest_minecart", null, MISC, .98F, .7F);
    public static final EntityType<Chicken> CHICKEN = register("chicken", Chicken::new, CREATURE, .4F, .7F);
    public static final EntityType<Cod> COD = register("cod", Cod::new, WATER_AMBIENT, .5F, .3F);
    public static final EntityType<Entity> COMMAND_BLOCK_MINECART = register("command_block_minecart", null, MISC, .98F, .7F);
    public static final EntityType<Cow> COW = register("cow", Cow::new, CREATURE, .9F, 1.4F);
    public static final EntityType<Creeper> CREEPER = register("creeper", Creeper::new, MONSTER, .6F, 1.7F);
    public static final EntityType<Dolphin> DOLPHIN = register("dolphin", Dolphin::new, WATER_CREATURE, .9F, .6F);
    public static final EntityType<Donkey> DONKEY = register("donkey", Donkey::new, CREATURE, 1.39648F, 1.5F);
    public static final EntityType<Entity> DRAGON_FIREBALL = register("dragon_fireball", null, MISC, 1.0F, 1.0F);
    public static final EntityType<Drowned> DROWNED = register("drowned", Drowned::new, MONSTER, .6F, 1.95F);
    public static final EntityType<Entity> EGG = register("egg", null, MISC, .25F, .25F);
    public static final EntityType<ElderGuardian> ELDER_GUARDIAN = register("elder_guardian", ElderGuardian::new, MONSTER, 1.9975F, 1.9975F);
    public static final EntityType<EndCrystal> END_CRYSTAL = register("end_crystal", EndCrystal::new, MISC, 2.0F, 2.0F);
    public static final EntityType<EnderDragon> ENDER_DRAGON = register("ender_dragon", EnderDragon::new, MONSTER, 16.0F, 8.0F);
    public static final EntityType<Entity> ENDER_PEARL = register("ender_pearl", null, MISC, .25F, .25F);
    public static final EntityType<EnderMan> ENDERMAN = register("enderman", EnderMan::new, MONSTER, .6F, 2.9F);
    public static final EntityType<Endermite> ENDERMITE = register("endermite", Endermite::new, MONSTER, .4F, .3F);
    public static final EntityType<Evoker> EVOKER = register("evoker", Evoker::new, MONSTER, .6F, 1.95F);
    public static final EntityType<Entity> EVOKER_FANGS = register("evoker_fangs", null, MISC, .5F, .8F);
    public static final EntityType<Entity> EXPERIENCE_BOTTLE = register("experience_bottle", null, MISC, .25F, .25F);
    public static final EntityType<Entity> EXPERIENCE_ORB = register("experience_orb", null, MISC, .5F, .5F);
    public static final EntityType<Entity> EYE_OF_ENDER = register("eye_of_ender", null, MISC, .25F, .25F);
    public static final EntityType<Entity> FALLING_BLOCK = register("falling_block", null, MISC, .98F, .98F);
    public static final EntityType<Entity> FIREWORK_ROCKET = register("firework_rocket", null, MISC, .25F, .25F);
    public static final EntityType<Fox> FOX = register("fox", Fox::new, CREATURE, .6F, .7F);
    public static final EntityType<Frog> FROG = register("frog", Frog::new, CREATURE, .5F, .5F);
    public static final EntityType<Entity> FURNACE_MINECART = register("furnace_minecart", null, MISC, .98F, .7F);
    public static final EntityType<Ghast> GHAST = register("ghast", Ghast::new, MONSTER, 4.0F, 4.0F);
    public static final EntityType<Giant> GIANT = register("giant", Giant::new, MONSTER, 3.6F, 12.0F);
    public static final EntityType<Entity> GLOW_ITEM_FRAME = register("glow_item_frame", null, MISC, .5F, .5F);
    public static final EntityType<GlowSquid> GLOW_SQUID = register("glow_squid", GlowSquid::new, UNDERGROUND_WATER_CREATURE, .8F, .8F);
    public static final EntityType<Goat> GOAT = register("goat", Goat::new, CREATURE, .9F, 1.3F);
    public static final EntityType<Guardian> GUARDIAN = register("guardian", Guardian::new, MONSTER, .85F, .85F);
    public static final EntityType<Hoglin> HOGLIN = register("hoglin", Hoglin::new, MONSTER, 1.39648F, 1.4F);
    public static final EntityType<Entity> HOPPER_MINECART = register("hopper_minecart", null, MISC, .98F, .7F);
    public static final EntityType<Horse> HORSE = register("horse", Horse::new, CREATURE, 1.39648F, 1.6F);
    public static final EntityType<Husk> HUSK = register("husk", Husk::new, MONSTER, .6F, 1.95F);
    public static final EntityType<Illusioner> ILLUSIONER = register("illusioner", Illusioner::new, MONSTER, .6F, 1.95F);
    public static final EntityType<Entity> INTERACTION = register("interaction", null, MISC, .0F, .0F);
    public static final EntityType<IronGolem> IRON_GOLEM = register("iron_golem", IronGolem::new, MISC, 1.4F, 2.7F);
    public static final EntityType<ItemEntity> ITEM = register("item", ItemEntity::new, MISC, .25F, .25F);
    public static final EntityType<Entity> ITEM_DISPLAY = register("item_display", null, MISC, .0F, .0F);
    public static final EntityType<Entity> ITEM_FRAME = register("item_frame", null, MISC, .5F, .5F);
    public static final EntityType<Entity> OMINOUS_ITEM_SPAWNER = register("ominous_item_spawner", null, MISC, .25F, .25F);
    public static final EntityType<Entity> FIREBALL = register("fireball", null, MISC, 1.0F, 1.0F);
    public static final EntityType<Entity> LEASH_KNOT = register("leash_knot", null, MISC, .375F, .5F);
    public static final EntityType<Entity> LIGHTNING_BOLT = register("lightning_bolt", null, MISC, .0F, .0F);
    public static final EntityType<Llama> LLAMA = register("llama", Llama::new, CREATURE, .9F, 1.87F);
    public static final EntityType<Entity> LLAMA_SPIT = register("llama_spit", null, MISC, .25F, .25F);
    public static final EntityType<MagmaCube> MAGMA_CUBE = register("magma_cube", MagmaCube::new, MONSTER, .52F, .52F);
    public static final EntityType<Entity> MARKER = register("marker", null, MISC, .0F, .0F);
    public static final EntityType<Entity> MINECART = register("minecart", null, MISC, .98F, .7F);
    public static final EntityType<MushroomCow> MOOSHROOM = register("mooshroom", MushroomCow::new, CREATURE, .9F, 1.4F);
    public static final EntityType<Mule> MULE = register("mule", Mule::new, CREATURE, 1.39648F, 1.6F);
    public static final EntityType<Ocelot> OCELOT = register("ocelot", Ocelot::new, CREATURE, .6F, .7F);
    public static final EntityType<Entity> PAINTING = register("painting", null, MISC, .5F, .5F);
    public static final EntityType<Panda> PANDA = register("panda", Panda::new, CREATURE, 1.3F, 1.25F);
    public static final EntityType<Parrot> PARROT = register("parrot", Parrot::new, CREATURE, .5F, .9F);
    public static final EntityType<Phantom> PHANTOM = register("phantom", Phantom::new, MONSTER, .9F, .5F);
    public static final EntityType<Pig> PIG = register("pig", Pig::new, CREATURE, .9F, .9F);
    public static final EntityType<Piglin> PIGLIN = register("piglin", Piglin::new, MONSTER, .6F, 1.95F);
    public static final EntityType<PiglinBrute> PIGLIN_BRUTE = register("piglin_brute", PiglinBrute::new, MONSTER, .6F, 1.95F);
    public static final EntityType<Pillager> PILLAGER = register("pillager", Pillager::new, MONSTER, .6F, 1.95F);
    public static final EntityType<PolarBear> POLAR_BEAR = register("polar_bear", PolarBear::new, CREATURE, 1.4F, 1.4F);
    public static final EntityType<Entity> POTION = register("potion", null, MISC, .25F, .25F);
    public static final EntityType<Pufferfish> PUFFERFISH = register("pufferfish", Pufferfish::new, WATER_AMBIENT, .7F, .7F);
    public static final EntityType<Rabbit> RABBIT = register("rabbit", Rabbit::new, CREATURE, .4F, .5F);
    public static final EntityType<Ravager> RAVAGER = register("ravager", Ravager::new, MONSTER, 1.95F, 2.2F);
    public static final EntityType<Salmon> SALMON = register("salmon", Salmon::new, WATER_AMBIENT, .7F, .4F);
    public static final EntityType<Sheep> SHEEP = register("sheep", Sheep::new, CREATURE, .9F, 1.3F);
    public static final EntityType<Shulker> SHULKER = register("shulker", Shulker::new, MONSTER, 1.0F, 1.0F);
    public static final EntityType<Entity> SHULKER_BULLET = register("shulker_bullet", null, MISC, .3125F, .3125F);
    public static final EntityType<Silverfish> SILVERFISH = register("silverfish", Silverfish::new, MONSTER, .4F, .3F);
    public static final EntityType<Skeleton> SKELETON = register("skeleton", Skeleton::new, MONSTER, .6F, 1.99F);
    public static final EntityType<SkeletonHorse> SKELETON_HORSE = register("skeleton_horse", SkeletonHorse::new, CREATURE, 1.39648F, 1.6F);
    public static final EntityType<Slime> SLIME = register("slime", Slime::new, MONSTER, .52F, .52F);
    public static final EntityType<Entity> SMALL_FIREBALL = register("small_fireball", null, MISC, .3125F, .3125F);
    public static final EntityType<Sniffer> SNIFFER = register("sniffer", Sniffer::new, CREATURE, 1.9F, 1.75F);
    public static final EntityType<SnowGolem> SNOW_GOLEM = register("snow_golem", SnowGolem::new, MISC, .7F, 1.9F);
    public static final EntityType<Entity> SNOWBALL = register("snowball", null, MISC, .25F, .25F);
    public static final EntityType<Entity> SPAWNER_MINECART = register("spawner_minecart", null, MISC, .98F, .7F);
    public static final EntityType<Entity> SPECTRAL_ARROW = register("spectral_arrow", null, MISC, .5F, .5F);
    public static final EntityType<Spider> SPIDER = register("spider", Spider::new, MONSTER, 1.4F, .9F);
    public static final EntityType<Squid> SQUID = register("squid", Squid::new, WATER_CREATURE, .8F, .8F);
    public static final EntityType<Stray> STRAY = register("stray", Stray::new, MONSTER, .6F, 1.99F);
    public static final EntityType<Strider> STRIDER = register("strider", Strider::new, CREATURE, .9F, 1.7F);
    public static final EntityType<Tadpole> TADPOLE = register("tadpole", Tadpole::new, WATER_AMBIENT, .4F, .3F);
    public static final EntityType<Entity> TEXT_DISPLAY = register("text_display", null, MISC, .0F, .0F);
    public static final EntityType<Entity> TNT = register("tnt", null, MISC, .98F, .98F);
    public static final EntityType<Entity> TNT_MINECART = register("tnt_minecart", null, MISC, .98F, .7F);
    public static final EntityType<TraderLlama> TRADER_LLAMA = register("trader_llama", TraderLlama::new, CREATURE, .9F, 1.87F);
    public static final EntityType<Entity> TRIDENT = register("trident", null, MISC, .5F, .5F);
    public static final EntityType<TropicalFish> TROPICAL_FISH = register("tropical_fish", TropicalFish::new, WATER_AMBIENT, .5F, .4F);
    public static final EntityType<Turtle> TURTLE = register("turtle", Turtle::new, CREATURE, 1.2F, .4F);
    public static final EntityType<Vex> VEX = register("vex", Vex::new, MONSTER, .4F, .8F);
    public static final EntityType<Villager> VILLAGER = register("villager", Villager::new, MISC, .6F, 1.95F);
    public static final EntityType<Vindicator> VINDICATOR = register("vindicator", Vindicator::new, MONSTER, .6F, 1.95F);
    public static final EntityType<WanderingTrader> WANDERING_TRADER = register("wandering_trader", WanderingTrader::new, CREATURE, .6F, 1.95F);
    public static final EntityType<Warden> WARDEN = register("warden", Warden::new, MONSTER, .9F, 2.9F);
    public static final EntityType<Entity> WIND_CHARGE = register("wind_charge", null, MISC, .3125F, .3125F);
    public static final EntityType<Witch> WITCH = register("witch", Witch::new, MONSTER, .6F, 1.95F);
    public static final EntityType<WitherBoss> WITHER = register("wither", WitherBoss::new, MONSTER, .9F, 3.5F);
    public static final EntityType<WitherSkeleton> WITHER_SKELETON = register("wither_skeleton", WitherSkeleton::new, MONSTER, .7F, 2.4F);
    public static final EntityType<Entity> WITHER_SKULL = register("wither_skull", null, MISC, .3125F, .3125F);
    public static final EntityType<Wolf> WOLF = register("wolf", Wolf::new, CREATURE, .6F, .85F);
    public static final EntityType<Zoglin> ZOGLIN = register("zoglin", Zoglin::new, MONSTER, 1.39648F, 1.4F);
    public static final EntityType<Zombie> ZOMBIE = register("zombie", Zombie::new, MONSTER, .6F, 1.95F);
    public static final EntityType<ZombieHorse> ZOMBIE_HORSE = register("zombie_horse", ZombieHorse::new, CREATURE, 1.39648F, 1.6F);
    public static final EntityType<ZombieVillager> ZOMBIE_VILLAGER = register("zombie_villager", ZombieVillager::new, MONSTER, .6F, 1.95F);
    public static final EntityType<ZombifiedPiglin> ZOMBIFIED_PIGLIN = register("zombified_piglin", ZombifiedPiglin::new, MONSTER, .6F, 1.95F);
    public static final EntityType<Player> PLAYER = register("player", null, MISC, .6F, 1.8F);
    public static final EntityType<Entity> FISHING_BOBBER = register("fishing_bobber", null, MISC, .25F, .25F);

    private final EntityFactory<T> factory;
    private final MobCategory category;
    private final EntityDimensions dimensions;
    private final boolean fireImmune;
    private String descriptionId;

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    private EntityType(EntityFactory<T> factory, MobCategory category, EntityDimensions dimensions, boolean fireImmune) {
        this.factory = factory;
        this.category = category;
        this.dimensions = dimensions;
        this.fireImmune = fireImmune;
    }

    /**
     * Unlike vanilla, no type here is built with fireImmune() or eyeHeight(). So blazes, ghasts,
     * striders, wither skeletons and the other fire-immune vanilla kinds count as on fire here.
     * Every eye height is 0.85 of the height rather than vanilla's per-kind value (a cow's is 1.3
     * there, 1.19 here).
     */
    private static <T extends Entity> EntityType<T> register(String id, EntityFactory<T> factory, MobCategory category, float width, float height) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, id, Builder.of(factory, category).sized(width, height).build(id));
    }

    /**
     * Vanilla also returns null when the type's feature flags are not enabled in the level; this
     * stub ignores feature flags.
     */
    public T create(Level level) { return factory == null ? null : factory.create(this, level); }

    public MobCategory getCategory() { return category; }

    public EntityDimensions getDimensions() { return dimensions; }

    public float getWidth() { return dimensions.width(); }

    public float getHeight() { return dimensions.height(); }

    public boolean fireImmune() { return fireImmune; }

    public String getDescriptionId() {
        if (descriptionId == null) {
            ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
            descriptionId = "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.');
        }
        return descriptionId;
    }

    public ResourceKey<LootTable> getDefaultLootTable() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "entities/" + id.getPath()));
    }

    @Override public String toString() { return "EntityType[" + BuiltInRegistries.ENTITY_TYPE.getKey(this) + "]"; }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private final MobCategory category;
        private EntityDimensions dimensions = EntityDimensions.scalable(0.6F, 1.8F);
        private boolean fireImmune;

        private Builder(EntityFactory<T> factory, MobCategory category) {
            this.factory = factory;
            this.category = category;
        }

        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(factory, category); }

        public Builder<T> sized(float width, float height) {
            dimensions = EntityDimensions.scalable(width, height);
            return this;
        }

        public Builder<T> eyeHeight(float eyeHeight) {
            dimensions = dimensions.withEyeHeight(eyeHeight);
            return this;
        }

        public Builder<T> fireImmune() {
            fireImmune = true;
            return this;
        }

        // Network tracking is not modelled; kept so the mod's builders read as written.
        public Builder<T> clientTrackingRange(int range) { return this; }

        public Builder<T> updateInterval(int interval) { return this; }

        public EntityType<T> build(String id) { return new EntityType<>(factory, category, dimensions, fireImmune); }
    }
}
