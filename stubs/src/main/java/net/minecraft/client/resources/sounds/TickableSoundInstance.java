// Stand-in for the host's TickableSoundInstance: a playing sound that is ticked and can stop itself.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance {
    boolean isStopped();

    void tick();
}
