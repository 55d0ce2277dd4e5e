// Stand-in for the host's ParticleOptions: what a particle packet names.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
