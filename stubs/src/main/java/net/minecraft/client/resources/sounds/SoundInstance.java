// Stand-in for the host's SoundInstance: a sound to be played in a source category.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.SoundSource;

public interface SoundInstance {
    SoundSource getSource();

    enum Attenuation {
        NONE, LINEAR
    }
}
