// Stand-in for the host's SimpleParticleType: a particle kind without options, its own options.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
    public SimpleParticleType(ResourceLocation id) { super(id); }

    public SimpleParticleType getType() { return this; }
}
