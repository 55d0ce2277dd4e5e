// Stand-in for the host's ParticleTypes: the vanilla particle kinds the mod sends.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public final class ParticleTypes {
    public static final SimpleParticleType FLAME = simple("flame");
    public static final SimpleParticleType SOUL_FIRE_FLAME = simple("soul_fire_flame");
    public static final SimpleParticleType END_ROD = simple("end_rod");
    public static final SimpleParticleType DRAGON_BREATH = simple("dragon_breath");
    public static final SimpleParticleType TOTEM_OF_UNDYING = simple("totem_of_undying");
    public static final SimpleParticleType ELECTRIC_SPARK = simple("electric_spark");

    private ParticleTypes() {
    }

    /**
     * Kinds made here carry their own id and join no registry, unlike the game's, which registers
     * each one.
     */
    private static SimpleParticleType simple(String path) { return new SimpleParticleType(ResourceLocation.withDefaultNamespace(path)); }
}
