// Stand-in for the host's ParticleType: a particle kind named by its vanilla id.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public abstract class ParticleType<T extends ParticleOptions> {
    private final ResourceLocation id;

    protected ParticleType(ResourceLocation id) { this.id = id; }

    @Override public String toString() { return id.toString(); }
}
