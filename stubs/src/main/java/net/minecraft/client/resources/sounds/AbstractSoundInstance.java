// Stand-in for the host's AbstractSoundInstance: a sound event with its source, volume, looping and attenuation.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;

/**
 * The random argument is ignored, whereas vanilla stores it for picking among a sound event's
 * variants.
 */
public abstract class AbstractSoundInstance implements SoundInstance {
    protected final SoundEvent sound;
    protected final SoundSource source;
    protected float volume = 1.0F;
    protected boolean looping;
    protected int delay;
    protected boolean relative;
    protected Attenuation attenuation = Attenuation.LINEAR;

    protected AbstractSoundInstance(SoundEvent sound, SoundSource source, RandomSource random) {
        this.sound = sound;
        this.source = source;
    }

    @Override
    public SoundSource getSource() {
        return source;
    }
}
