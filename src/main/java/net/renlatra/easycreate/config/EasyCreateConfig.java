/*
 * Defines the mod's settings in one static block: booleans switch features on or off, and ranged
 * ints and doubles bound numeric values. Each setting is stored under a dotted path grouped into
 * equipment, trades, fuel and bosses. SPEC is built only after every entry is defined. value()
 * returns the loaded setting, or the declared default while the spec is not loaded.
 */
package net.renlatra.easycreate.config;

import net.neoforged.neoforge.common.ModConfigSpec;
import net.neoforged.neoforge.common.ModConfigSpec.BooleanValue;
import net.neoforged.neoforge.common.ModConfigSpec.DoubleValue;
import net.neoforged.neoforge.common.ModConfigSpec.IntValue;

public final class EasyCreateConfig {
    /**
     * Completed spec whose isLoaded state decides what value() returns.
     */
    public static final ModConfigSpec SPEC;

    public static final BooleanValue ENABLE_SET_BONUS;
    public static final BooleanValue ENABLE_REGENERATION;
    public static final IntValue REGENERATION_AMPLIFIER;
    public static final BooleanValue ENABLE_RESISTANCE;
    public static final IntValue RESISTANCE_AMPLIFIER;
    public static final BooleanValue ENABLE_STRENGTH;
    public static final IntValue STRENGTH_AMPLIFIER;
    public static final BooleanValue ENABLE_SPEED;
    public static final IntValue SPEED_AMPLIFIER;
    public static final BooleanValue ENABLE_HASTE;
    public static final IntValue HASTE_AMPLIFIER;
    public static final BooleanValue ENABLE_FIRE_RESISTANCE;
    public static final BooleanValue ENABLE_WATER_BREATHING;
    public static final BooleanValue ENABLE_NIGHT_VISION;

    public static final DoubleValue SWORD_DAMAGE;
    public static final DoubleValue AXE_DAMAGE;
    public static final DoubleValue TOOL_DAMAGE;
    public static final DoubleValue ATTACK_SPEED;
    public static final DoubleValue ARMOR_TOUGHNESS;
    public static final DoubleValue KNOCKBACK_RESISTANCE;

    public static final BooleanValue ENABLE_TRADES;
    public static final BooleanValue ENABLE_STAR_TRADE;
    public static final IntValue MATERIAL_TRADE_COST;
    public static final IntValue STAR_TRADE_COST;
    public static final IntValue COAL_BURN_TIME;
    public static final DoubleValue BOW_BASE_DAMAGE;

    public static final BooleanValue ENABLE_KING_TOTEM;
    public static final BooleanValue ENABLE_BOSSES;
    public static final DoubleValue EMBER_BOSS_HEALTH;
    public static final DoubleValue STORM_BOSS_HEALTH;
    public static final DoubleValue VOID_BOSS_HEALTH;
    public static final IntValue BOSS_ABILITY_COOLDOWN;
    public static final DoubleValue BOSS_SPECIAL_DAMAGE;
    public static final DoubleValue BOSS_DAMAGE_CAP;
    public static final DoubleValue RAID_PLAYER_SCALING;
    public static final DoubleValue RAID_DAMAGE_MULTIPLIER;
    public static final IntValue RAID_ARENA_RADIUS;
    public static final BooleanValue ENABLE_FRACTURE;

    static {
        var builder = new ModConfigSpec.Builder();
        // The dotted path puts each key in a section of the config file, so enableSetBonus sits
        // under equipment.
        ENABLE_SET_BONUS = builder.comment(
                "All four King armor pieces must be equipped. Each effect can also be disabled separately.")
            .define("equipment.enableSetBonus", true);
        ENABLE_REGENERATION = builder.define("equipment.enableRegeneration", true);
        REGENERATION_AMPLIFIER = builder.comment("Zero-based: 9 means Regeneration X.")
            .defineInRange("equipment.regenerationAmplifier", 9, 0, 9);
        ENABLE_RESISTANCE = builder.define("equipment.enableResistance", true);
        RESISTANCE_AMPLIFIER = builder.comment(
                "Zero-based. 4 means Resistance V and prevents most ordinary damage; "
                    + "3 gives a less invulnerable set.")
            .defineInRange("equipment.resistanceAmplifier", 4, 0, 4);
        ENABLE_STRENGTH = builder.define("equipment.enableStrength", true);
        STRENGTH_AMPLIFIER = builder.defineInRange("equipment.strengthAmplifier", 9, 0, 9);
        ENABLE_SPEED = builder.define("equipment.enableSpeed", true);
        // Speed and Haste are also zero-based: the defaults 2 and 4 mean Speed III and Haste V.
        SPEED_AMPLIFIER = builder.defineInRange("equipment.speedAmplifier", 2, 0, 9);
        ENABLE_HASTE = builder.define("equipment.enableHaste", true);
        HASTE_AMPLIFIER = builder.defineInRange("equipment.hasteAmplifier", 4, 0, 9);
        ENABLE_FIRE_RESISTANCE = builder.define("equipment.enableFireResistance", true);
        ENABLE_WATER_BREATHING = builder.define("equipment.enableWaterBreathing", true);
        ENABLE_NIGHT_VISION = builder.define("equipment.enableNightVision", true);

        // Weapon and tool damage share the 1..2048 range and differ only in their defaults.
        SWORD_DAMAGE = builder.defineInRange("equipment.swordDamage", 128.0D, 1.0D, 2048.0D);
        AXE_DAMAGE = builder.defineInRange("equipment.axeDamage", 160.0D, 1.0D, 2048.0D);
        TOOL_DAMAGE = builder.defineInRange("equipment.toolDamage", 64.0D, 1.0D, 2048.0D);
        // Attack speed has a floor of 0.1 rather than 0, so it can never be set to zero.
        ATTACK_SPEED = builder.defineInRange("equipment.attackSpeed", 4.0D, 0.1D, 20.0D);
        ARMOR_TOUGHNESS = builder.defineInRange("equipment.armorToughness", 5.0D, 0.0D, 20.0D);
        // Knockback resistance is a fraction limited to 0..1.
        KNOCKBACK_RESISTANCE = builder.defineInRange(
            "equipment.knockbackResistance", 0.25D, 0.0D, 1.0D);

        ENABLE_TRADES = builder.define("trades.enableTrades", true);
        ENABLE_STAR_TRADE = builder.comment(
                "Off by default so an emerald trade cannot bypass divine processing. "
                    + "Existing trader offers are not rewritten.")
            .define("trades.enableStarTrade", false);
        // Emerald costs are capped at 64, one full stack.
        MATERIAL_TRADE_COST = builder.defineInRange("trades.materialEmeraldCost", 25, 1, 64);
        STAR_TRADE_COST = builder.defineInRange("trades.starEmeraldCost", 32, 1, 64);
        // Burn time is in ticks; the default of 72,000 is 3,600 seconds at 20 ticks per second,
        // against vanilla coal's 1,600.
        COAL_BURN_TIME = builder.defineInRange(
            "fuel.corruptedCoalBurnTime", 72_000, 200, 2_000_000);
        BOW_BASE_DAMAGE = builder.comment(
                "Arrow base damage before velocity, critical hits and Power enchantments. "
                    + "Vanilla bows use 2.")
            .defineInRange("equipment.bowBaseDamage", 16.0D, 2.0D, 128.0D);

        ENABLE_KING_TOTEM = builder.define("equipment.enableKingTotem", true);
        ENABLE_BOSSES = builder.define("bosses.enableSummoning", true);
        EMBER_BOSS_HEALTH = builder.comment(
                "Kharvex solo health. Raid health is independent of vanilla's 1024 attribute limit.")
            .defineInRange("bosses.kharvexHealth", 3600.0D, 100.0D, 1_000_000.0D);
        // The defaults double from boss to boss: 3,600, then 7,200, then 14,400, all within
        // 100..1,000,000.
        STORM_BOSS_HEALTH = builder.defineInRange("bosses.vaelkorHealth", 7200.0D, 100.0D, 1_000_000.0D);
        VOID_BOSS_HEALTH = builder.defineInRange("bosses.nullovarHealth", 14400.0D, 100.0D, 1_000_000.0D);
        // In ticks: the default of 40 is 2 seconds, and the range runs from 1 to 60 seconds.
        BOSS_ABILITY_COOLDOWN = builder.comment(
                "Recovery ticks between attacks. Each attack also has its own 1.5-4 second windup.")
            .defineInRange("bosses.raidRecoveryTicks", 40, 20, 1_200);
        BOSS_SPECIAL_DAMAGE = builder.comment(
                "Legacy setting, retained for old configurations; raid attacks use damageMultiplier "
                    + "and their documented base damage.")
            .defineInRange("bosses.specialDamage", 14.0D, 1.0D, 128.0D);
        // The floor of 8 keeps the per-hit cap from being set near zero.
        BOSS_DAMAGE_CAP = builder.comment(
                "Incoming damage cap before defense; exposed cores can take 50% more. Phase "
                    + "thresholds also prevent skipped phases. Kill commands remain effective.")
            .defineInRange("bosses.raidDamagePerHitCap", 180.0D, 8.0D, 1_000_000.0D);
        // A per-player factor limited to 0..3, default 0.60.
        RAID_PLAYER_SCALING = builder.comment(
                "Additional health per extra participant. Health never shrinks when a participant leaves.")
            .defineInRange("bosses.healthPerExtraPlayer", 0.60D, 0.0D, 3.0D);
        // The 0.1 floor keeps the multiplier positive.
        RAID_DAMAGE_MULTIPLIER = builder.defineInRange("bosses.damageMultiplier", 1.0D, 0.1D, 5.0D);
        // Integer radius allowed from 20 to 48, default 32.
        RAID_ARENA_RADIUS = builder.defineInRange("bosses.arenaRadius", 32, 20, 48);
        ENABLE_FRACTURE = builder.comment(
                "Nullovar's purple Fracture damage bypasses armor, enchantments, shields and "
                    + "Resistance. Grounding circles prevent it; held totems still work.")
            .define("bosses.enableFractureDamage", true);
        // Built only after every define call so that all of the entries above belong to the spec.
        SPEC = builder.build();
    }

    public static <T> T value(ModConfigSpec.ConfigValue<T> value) {
        // Falls back to the declared default so that code running before the file loads still gets
        // a value, for example 128.0 for SWORD_DAMAGE.
        return SPEC.isLoaded() ? value.get() : value.getDefault();
    }

    private EasyCreateConfig() {
    }
}
