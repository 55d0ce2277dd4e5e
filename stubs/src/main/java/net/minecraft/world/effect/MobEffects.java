// Stand-in for the host's MobEffects: every vanilla effect (ids and kinds from minecraft-data), registered as holders in vanilla order.
package net.minecraft.world.effect;

import java.util.function.ObjIntConsumer;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public final class MobEffects {
    /**
     * Each effect here is only a category plus a start action. So, unlike vanilla's, none changes
     * attributes (speed, strength, health boost), acts each tick or acts at once. Only absorption
     * does anything, when it starts, and that matches vanilla's extra hearts.
     */
    public static final Holder<MobEffect> MOVEMENT_SPEED = register("speed", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> DIG_SPEED = register("haste", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> DIG_SLOWDOWN = register("mining_fatigue", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> DAMAGE_BOOST = register("strength", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> HEAL = register("instant_health", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> HARM = register("instant_damage", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> JUMP = register("jump_boost", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> CONFUSION = register("nausea", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> REGENERATION = register("regeneration", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> DAMAGE_RESISTANCE = register("resistance", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> WATER_BREATHING = register("water_breathing", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> INVISIBILITY = register("invisibility", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> BLINDNESS = register("blindness", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> NIGHT_VISION = register("night_vision", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> HUNGER = register("hunger", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> WEAKNESS = register("weakness", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> POISON = register("poison", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> WITHER = register("wither", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> HEALTH_BOOST = register("health_boost", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> ABSORPTION = register("absorption", MobEffectCategory.BENEFICIAL, (entity, amplifier) -> entity.setAbsorptionAmount(Math.max(entity.getAbsorptionAmount(), 4 * (1 + amplifier))));
    public static final Holder<MobEffect> SATURATION = register("saturation", MobEffectCategory.BENEFICIAL);
    /**
     * Vanilla classes glowing as NEUTRAL, not HARMFUL.
     */
    public static final Holder<MobEffect> GLOWING = register("glowing", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> LEVITATION = register("levitation", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> LUCK = register("luck", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> UNLUCK = register("unluck", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> SLOW_FALLING = register("slow_falling", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> CONDUIT_POWER = register("conduit_power", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> DOLPHINS_GRACE = register("dolphins_grace", MobEffectCategory.BENEFICIAL);
    /**
     * Vanilla classes bad omen as NEUTRAL, not HARMFUL.
     */
    public static final Holder<MobEffect> BAD_OMEN = register("bad_omen", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> HERO_OF_THE_VILLAGE = register("hero_of_the_village", MobEffectCategory.BENEFICIAL);
    public static final Holder<MobEffect> DARKNESS = register("darkness", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> TRIAL_OMEN = register("trial_omen", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> RAID_OMEN = register("raid_omen", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> WIND_CHARGED = register("wind_charged", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> WEAVING = register("weaving", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> OOZING = register("oozing", MobEffectCategory.HARMFUL);
    public static final Holder<MobEffect> INFESTED = register("infested", MobEffectCategory.HARMFUL);

    private MobEffects() {
    }

    private static Holder<MobEffect> register(String id, MobEffectCategory category) { return register(id, category, (entity, amplifier) -> {}); }

    private static Holder<MobEffect> register(String id, MobEffectCategory category, ObjIntConsumer<LivingEntity> onStart) {
        return Registry.registerForHolder(BuiltInRegistries.MOB_EFFECT, ResourceLocation.withDefaultNamespace(id), new MobEffect(category, onStart));
    }
}
