/*
 * Registers every item of the easycreate namespace on the ITEMS DeferredRegister. Each public
 * field is a holder whose supplier builds its item only when the registry fires, so the lambdas
 * can safely call get() on other holders. Small helpers fix the properties shared by each family:
 * plain, rare, King, sigil and disc. King armor pieces share a tick hook in which the worn
 * chestplate checks all four armor slots and then applies the configured effects listed in
 * SET_BONUS. The coal, the bow and the set bonus read config values each time they are used, so
 * config changes apply without re-registering anything.
 */
package net.renlatra.easycreate.item;

import java.util.List;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.HoeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemNameBlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.JukeboxSong;
import net.minecraft.world.item.PickaxeItem;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.ShieldItem;
import net.minecraft.world.item.ShovelItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.client.GuideBookScreen;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.entity.BossKind;
import net.renlatra.easycreate.item.custom.BossSigilItem;
import net.renlatra.easycreate.util.ModTags;
import net.renlatra.easycreate.worldgen.dimension.EcreatePortalShape;

/**
 * The mod's own items. ITEMS also receives ModBlocks' block items and the themed items and block
 * items, so nothing here may load ThemedItems or ThemedBlocks while this class initialises.
 */
public final class ModItems {
    /**
     * Must stay the first field. Static fields initialise in textual order, and every helper below
     * registers on ITEMS, so moving it further down would leave those calls with a null register.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(Registries.ITEM, "easycreate");

    /** The King tier: its incorrect-block tag is empty, so it also harvests #easycreate:needs_ecreate_tool. */
    private static final Tier KING_TIER = new Tier() {
        @Override public int getUses() { return 4096; }
        @Override public float getSpeed() { return 12.0F; }
        // Attack damage and speed come from the config through EquipmentEvents.
        @Override public float getAttackDamageBonus() { return 0.0F; }
        // Blocks in this tag give no drops when they are mined with a King tool.
        @Override public TagKey<Block> getIncorrectBlocksForDrops() { return ModTags.Blocks.INCORRECT_FOR_ECREATE_TOOL; }
        @Override public int getEnchantmentValue() { return 25; }
        // ECREATE_CORRUPTED_ALLOY is declared further down, but this method only runs once the
        // game checks a repair, after every field is set and the registry has filled the holder.
        @Override public Ingredient getRepairIngredient() { return Ingredient.of(ECREATE_CORRUPTED_ALLOY.get()); }
    };

    // Starter materials and the crop.
    public static final DeferredHolder<Item, Item> ECREATE_SHARD = item("ecreate_shard");
    public static final DeferredHolder<Item, Item> ECREATE_ROD = item("ecreate_rod");
    /**
     * The seeds place the crop block. The supplier runs during item registration and reads the
     * crop through its holder, so the block must already be registered by then.
     */
    public static final DeferredHolder<Item, Item> ECREATE_SEEDS = ITEMS.register("ecreate_seeds", () -> new ItemNameBlockItem(ModBlocks.ECREATE_CROP.get(), new Item.Properties()));
    public static final DeferredHolder<Item, Item> ECREATE_ESSENCE = item("ecreate_essence");
    public static final DeferredHolder<Item, Item> STABILIZED_ESSENCE = item("stabilized_essence");
    public static final DeferredHolder<Item, Item> CORRUPTION_DUST = item("corruption_dust");
    public static final DeferredHolder<Item, Item> ECREATE_QUARTS = item("ecreate_quarts");

    // The corrupted palette of vanilla minerals.
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_IRON_INGOT = item("ecreate_corrupted_iron_ingot");
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_COPPER_INGOT = item("ecreate_corrupted_copper_ingot");
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_GOLD = item("ecreate_corrupted_gold");
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_DIAMOND = item("ecreate_corrupted_diamond");
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_EMERALD = item("ecreate_corrupted_emerald");
    /** A furnace fuel whose burn time is the config's fuel.corruptedCoalBurnTime, read on every use. */
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_COAL = ITEMS.register("ecreate_corrupted_coal", () -> new Item(new Item.Properties()) {
        @Override
        public int getBurnTime(ItemStack stack, @Nullable RecipeType<?> recipeType) {
            // Read on every fuel check, so an edited config value applies to the next furnace that
            // asks, with no restart.
            return EasyCreateConfig.value(EasyCreateConfig.COAL_BURN_TIME);
        }
    });
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_RAW_IRON = item("ecreate_corrupted_raw_iron");
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_RAW_GOLD = item("ecreate_corrupted_raw_gold");
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_RAW_DIAMOND = item("ecreate_corrupted_raw_diamond");
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_RAW_EMERALD = item("ecreate_corrupted_raw_emerald");
    /** Create-style crushed ores, index-aligned with their products: iron, copper, gold, diamond, emerald. */
    public static final List<DeferredHolder<Item, Item>> CRUSHED_ORES = Stream.of("iron", "copper", "gold", "diamond", "emerald")
            .map(metal -> item("crushed_corrupted_" + metal)).toList();
    /**
     * An alias for index 0 and not a new registration, because registering
     * "crushed_corrupted_iron" a second time would be a duplicate name.
     */
    public static final DeferredHolder<Item, Item> CRUSHED_CORRUPTED_IRON = CRUSHED_ORES.get(0);

    // Progression materials.
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_ALLOY = item("ecreate_corrupted_alloy");
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_PLATE = item("ecreate_corrupted_plate");
    public static final DeferredHolder<Item, Item> ECREATE_CORRUPTED_GEAR = item("ecreate_corrupted_gear");
    public static final DeferredHolder<Item, Item> ECREATE_CRYSTAL = item("ecreate_crystal");
    /**
     * rare() also makes the item fire resistant, so it survives fire and lava like the King gear.
     */
    public static final DeferredHolder<Item, Item> HEART_OF_ECREATE = rare("heart_of_ecreate", Rarity.RARE);
    public static final DeferredHolder<Item, Item> EYE_OF_DEATH = item("eye_of_death");
    public static final DeferredHolder<Item, Item> TEAR_OF_DEATH = item("tear_of_death");
    public static final DeferredHolder<Item, Item> TIME_OF_DEATH = item("time_of_death");
    public static final DeferredHolder<Item, Item> VOID_CORE = rare("void_core", Rarity.RARE);
    public static final DeferredHolder<Item, Item> CREATE_NETHER_STAR = rare("create_nether_star", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> ROYAL_SEAL = rare("royal_seal", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> ATM_ALLOY_SMITHING_TEMPLATE = rare("atm_alloy_smithing_template", Rarity.EPIC);

    // God parts: the eleven fragments and the final part that joins them.
    public static final DeferredHolder<Item, Item> GOD_MAIN_PART = rare("god_main_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> BLOOD_GOD_PART = rare("blood_god_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> CREATE_GOD_PART = rare("create_god_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> FOOD_GOD_PART = rare("food_god_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> MEK_GOD_PART = rare("mek_god_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> MODIUM_GOD_PART = rare("modium_god_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> ORE_GOD_PART = rare("ore_god_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> EMBER_GOD_PART = rare("ember_god_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> TIDE_GOD_PART = rare("tide_god_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> SKY_GOD_PART = rare("sky_god_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> VOID_GOD_PART = rare("void_god_part", Rarity.EPIC);
    public static final DeferredHolder<Item, Item> NATURE_GOD_PART = rare("nature_god_part", Rarity.EPIC);
    /** GOD_MAIN_PART is in the list itself; the god_collection advancement skips it by reference. */
    public static final List<DeferredHolder<Item, Item>> GOD_PARTS = List.of(GOD_MAIN_PART, BLOOD_GOD_PART, CREATE_GOD_PART,
            FOOD_GOD_PART, MEK_GOD_PART, MODIUM_GOD_PART, ORE_GOD_PART, EMBER_GOD_PART, TIDE_GOD_PART, SKY_GOD_PART, VOID_GOD_PART, NATURE_GOD_PART);

    // King equipment: the nine smithing upgrades of netherite.
    public static final DeferredHolder<Item, Item> ECREATE_SWORD = ITEMS.register("ecreate_sword", () -> new SwordItem(KING_TIER, king()));
    public static final DeferredHolder<Item, Item> ECREATE_PICKAXE = ITEMS.register("ecreate_pickaxe", () -> new PickaxeItem(KING_TIER, king()));
    public static final DeferredHolder<Item, Item> ECREATE_AXE = ITEMS.register("ecreate_axe", () -> new AxeItem(KING_TIER, king()));
    public static final DeferredHolder<Item, Item> ECREATE_SHOVEL = ITEMS.register("ecreate_shovel", () -> new ShovelItem(KING_TIER, king()));
    public static final DeferredHolder<Item, Item> ECREATE_HOE = ITEMS.register("ecreate_hoe", () -> new HoeItem(KING_TIER, king()));
    /**
     * Each armor piece is a separate instance from kingArmor, but all four share the
     * ModArmorMaterials.ECREATE holder, which applySetBonus compares by reference.
     */
    public static final DeferredHolder<Item, Item> ECREATE_HELMET = ITEMS.register("ecreate_helmet", () -> kingArmor(ArmorItem.Type.HELMET));
    public static final DeferredHolder<Item, Item> ECREATE_CHESTPLATE = ITEMS.register("ecreate_chestplate", () -> kingArmor(ArmorItem.Type.CHESTPLATE));
    public static final DeferredHolder<Item, Item> ECREATE_LEGGINGS = ITEMS.register("ecreate_leggings", () -> kingArmor(ArmorItem.Type.LEGGINGS));
    public static final DeferredHolder<Item, Item> ECREATE_BOOTS = ITEMS.register("ecreate_boots", () -> kingArmor(ArmorItem.Type.BOOTS));
    /** EquipmentEvents gives the non-armor members their configured damage and the king_tools tooltip. */
    public static final List<DeferredHolder<Item, Item>> EQUIPMENT = List.of(ECREATE_SWORD, ECREATE_PICKAXE, ECREATE_AXE, ECREATE_SHOVEL,
            ECREATE_HOE, ECREATE_HELMET, ECREATE_CHESTPLATE, ECREATE_LEGGINGS, ECREATE_BOOTS);

    /** Arrows take the config's base damage; Power and the full-draw critical still apply on top. */
    public static final DeferredHolder<Item, Item> ECREATE_BOW = ITEMS.register("ecreate_bow", () -> new BowItem(king().durability(2048)) {
        @Override
        public AbstractArrow customArrow(AbstractArrow arrow, ItemStack projectileStack, ItemStack weaponStack) {
            // Called for each arrow the bow fires, so the config value is read on every shot.
            arrow.setBaseDamage(EasyCreateConfig.value(EasyCreateConfig.BOW_BASE_DAMAGE));
            return arrow;
        }

        @Override
        public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
            // Only the alloy repairs the bow in an anvil, because a BowItem has no tier to supply
            // a repair ingredient.
            return repairCandidate.is(ECREATE_CORRUPTED_ALLOY.get());
        }
    });
    /**
     * The shield has 2688 uses and, like the bow, is repaired only with the alloy.
     */
    public static final DeferredHolder<Item, Item> ECREATE_SHIELD = ITEMS.register("ecreate_shield", () -> new ShieldItem(king().durability(2688)) {
        @Override
        public boolean isValidRepairItem(ItemStack stack, ItemStack repairCandidate) {
            return repairCandidate.is(ECREATE_CORRUPTED_ALLOY.get());
        }
    });
    /** Its rescue is KingTotemEvents: it works from either hand. */
    public static final DeferredHolder<Item, Item> KING_TOTEM = ITEMS.register("king_totem", () -> new Item(king().stacksTo(1)));
    /** Equipment outside the smithing line; like EQUIPMENT it stays out of the Worlds tab. */
    public static final List<DeferredHolder<Item, Item>> EXTRA_EQUIPMENT = List.of(ECREATE_BOW, ECREATE_SHIELD, KING_TOTEM);

    /**
     * Sigils stack to 16, and BossSigilItem takes one from the stack for each boss it summons.
     */
    public static final DeferredHolder<Item, Item> EMBER_SIGIL = sigil("ember_sigil", BossKind.EMBER);
    public static final DeferredHolder<Item, Item> STORM_SIGIL = sigil("storm_sigil", BossKind.STORM);
    public static final DeferredHolder<Item, Item> VOID_SIGIL = sigil("void_sigil", BossKind.VOID);

    // Discs play the jukebox songs of data/easycreate/jukebox_song, which name ModSounds' events.
    public static final DeferredHolder<Item, Item> EMBER_MUSIC_DISC = disc("ember_music_disc", "ember_battle");
    public static final DeferredHolder<Item, Item> STORM_MUSIC_DISC = disc("storm_music_disc", "storm_battle");
    public static final DeferredHolder<Item, Item> VOID_MUSIC_DISC = disc("void_music_disc", "void_battle");
    public static final DeferredHolder<Item, Item> DEMONS_SONG_MUSIC_DISC = disc("demons_song_music_disc", "demons_song");

    /** Opens the guide on the client; GuideBookScreen is reached only there, so a dedicated server never loads it. */
    public static final DeferredHolder<Item, Item> ECREATE_CODEX = ITEMS.register("ecreate_codex", () -> new Item(new Item.Properties().stacksTo(1)) {
        @Override
        public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
            // Only the client opens the screen. sidedSuccess reports success on the client and
            // consume on the server, and the codex stack is never shrunk.
            if (level.isClientSide) GuideBookScreen.open();
            return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide);
        }
    });
    /** Used on a portal frame, lights the frame's interior through EcreatePortalShape, like flint and steel. */
    public static final DeferredHolder<Item, Item> REALM_IGNITER = ITEMS.register("realm_igniter", () -> new Item(new Item.Properties().durability(64)) {
        @Override
        public InteractionResult useOn(UseOnContext context) {
            Level level = context.getLevel();
            BlockPos frame = context.getClickedPos();
            // PASS on any block other than the frame lets the usual interactions go ahead, so the
            // item does nothing there.
            if (level.getBlockState(frame).getBlock() != ModBlocks.ECREATE_PORTAL_FRAME.get()) return InteractionResult.PASS;
            // The interior starts on the clicked face's side of the frame block.
            if (!EcreatePortalShape.ignite(level, frame.relative(context.getClickedFace()))) return InteractionResult.FAIL;
            // The player can be null when something other than a player uses the item; the sound
            // still plays, but no durability is charged.
            Player player = context.getPlayer();
            // Passing the player plays the sound locally on the user's client, while the server
            // plays it for everyone else.
            level.playSound(player, frame, SoundEvents.FLINTANDSTEEL_USE, SoundSource.BLOCKS, 1.0F, 1.0F);
            // Costs one durability from the 64, charged only after a successful ignite; a FAIL
            // above leaves the item untouched.
            if (player != null) context.getItemInHand().hurtAndBreak(1, player, LivingEntity.getSlotForHand(context.getHand()));
            return InteractionResult.sidedSuccess(level.isClientSide);
        }
    });

    /** The eight set-bonus effects, one line each: effect, its switch, its amplifier (null: level I). */
    private record SetEffect(Holder<MobEffect> effect, ModConfigSpec.BooleanValue enabled, @Nullable ModConfigSpec.IntValue amplifier) {
    }

    /**
     * The switch of each entry is checked on every application, and a null amplifier becomes
     * amplifier 0, which is level I.
     */
    private static final List<SetEffect> SET_BONUS = List.of(
            new SetEffect(MobEffects.REGENERATION, EasyCreateConfig.ENABLE_REGENERATION, EasyCreateConfig.REGENERATION_AMPLIFIER),
            new SetEffect(MobEffects.DAMAGE_RESISTANCE, EasyCreateConfig.ENABLE_RESISTANCE, EasyCreateConfig.RESISTANCE_AMPLIFIER),
            new SetEffect(MobEffects.DAMAGE_BOOST, EasyCreateConfig.ENABLE_STRENGTH, EasyCreateConfig.STRENGTH_AMPLIFIER),
            new SetEffect(MobEffects.MOVEMENT_SPEED, EasyCreateConfig.ENABLE_SPEED, EasyCreateConfig.SPEED_AMPLIFIER),
            new SetEffect(MobEffects.DIG_SPEED, EasyCreateConfig.ENABLE_HASTE, EasyCreateConfig.HASTE_AMPLIFIER),
            new SetEffect(MobEffects.FIRE_RESISTANCE, EasyCreateConfig.ENABLE_FIRE_RESISTANCE, null),
            new SetEffect(MobEffects.WATER_BREATHING, EasyCreateConfig.ENABLE_WATER_BREATHING, null),
            new SetEffect(MobEffects.NIGHT_VISION, EasyCreateConfig.ENABLE_NIGHT_VISION, null));
    /**
     * The four slots a full set must fill. The body slot is not included, so BODY defense plays no
     * part in the set check.
     */
    private static final EquipmentSlot[] ARMOR_SLOTS = {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET};

    /**
     * Durability is the type's base durability times 50; for a helmet, with vanilla's base of 11,
     * that is 550. The anonymous subclass is needed only for the tick hook.
     */
    private static Item kingArmor(ArmorItem.Type type) {
        return new ArmorItem(ModArmorMaterials.ECREATE, type, king().durability(type.getDurability(50))) {
            @Override
            public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
                // Every worn piece ticks; only the worn chestplate drives the bonus, so it runs once a
                // tick, and a carried piece (ticked from the hotbar too) never does.
                if (!level.isClientSide && getType() == ArmorItem.Type.CHESTPLATE && entity instanceof LivingEntity living
                        && living.getItemBySlot(EquipmentSlot.CHEST) == stack) applySetBonus(living);
            }
        };
    }

    /**
     * Does nothing when the master switch is off or when any slot lacks its King piece. For
     * example, a King helmet, chestplate and leggings worn with iron boots fail the check at FEET,
     * and no effect is given.
     */
    private static void applySetBonus(LivingEntity living) {
        if (!EasyCreateConfig.value(EasyCreateConfig.ENABLE_SET_BONUS)) return;
        for (EquipmentSlot slot : ARMOR_SLOTS) {
            // Each slot must hold King armor whose own slot is that slot, so a piece only counts
            // where it is meant to be worn.
            if (!(living.getItemBySlot(slot).getItem() instanceof ArmorItem armor && armor.getMaterial() == ModArmorMaterials.ECREATE
                    && armor.getEquipmentSlot() == slot)) return;
        }
        for (SetEffect bonus : SET_BONUS) {
            if (!EasyCreateConfig.value(bonus.enabled())) continue;
            // A config amplifier of 1 gives level II; effects without an amplifier setting always
            // use 0.
            int amplifier = bonus.amplifier() == null ? 0 : EasyCreateConfig.value(bonus.amplifier());
            // Short durations make the bonus fade within two seconds of a piece coming off. Night
            // Vision stays above vanilla's 200-tick fade window so the screen never flickers.
            boolean nightVision = bonus.effect() == MobEffects.NIGHT_VISION;
            // The refresh threshold below is duration minus 20. Regular effects, at 40 ticks, are
            // re-added once fewer than 20 remain, about every 21 ticks. Night Vision, at 320, is
            // re-added below 300, so it never drops to the 200-tick mark.
            int duration = nightVision ? 320 : 40;
            // A higher-amplifier effect that is already active fails every clause below, so it is
            // never overwritten by the bonus.
            MobEffectInstance current = living.getEffect(bonus.effect());
            // A stronger or infinite potion is kept; a weaker one is upgraded; our own effect is
            // refreshed only when half spent, so no effect packet is sent every tick.
            if (current == null || current.getAmplifier() < amplifier
                    || current.getAmplifier() == amplifier && !current.isInfiniteDuration() && current.getDuration() < duration - 20) {
                // Added as ambient, with particles hidden and the icon shown.
                living.addEffect(new MobEffectInstance(bonus.effect(), duration, amplifier, true, false, true));
            }
        }
    }

    /**
     * Returns a new Properties each time, because the bow, shield and totem chain durability or a
     * stack size onto it; one shared builder would carry those settings into every King item.
     */
    private static Item.Properties king() {
        return new Item.Properties().rarity(Rarity.EPIC).fireResistant();
    }

    /**
     * A plain item with default properties.
     */
    private static DeferredHolder<Item, Item> item(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }

    /**
     * Adds the rarity colour and fire resistance; the item otherwise has no behaviour.
     */
    private static DeferredHolder<Item, Item> rare(String name, Rarity rarity) {
        return ITEMS.register(name, () -> new Item(new Item.Properties().rarity(rarity).fireResistant()));
    }

    /**
     * Builds a BossSigilItem bound to one boss kind; the kind decides which entity type it
     * summons.
     */
    private static DeferredHolder<Item, Item> sigil(String name, BossKind kind) {
        return ITEMS.register(name, () -> new BossSigilItem(kind, new Item.Properties().stacksTo(16).rarity(Rarity.EPIC).fireResistant()));
    }

    private static DeferredHolder<Item, Item> disc(String name, String song) {
        // The song name becomes the path under easycreate, so "ember_battle" becomes
        // easycreate:ember_battle, which must match a jukebox song in the data.
        ResourceKey<JukeboxSong> key = ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.fromNamespaceAndPath("easycreate", song));
        return ITEMS.register(name, () -> new Item(new Item.Properties().stacksTo(1).rarity(Rarity.RARE).jukeboxPlayable(key)));
    }

    /**
     * A holder of static registrations only, so it is never instantiated.
     */
    private ModItems() {
    }
}
