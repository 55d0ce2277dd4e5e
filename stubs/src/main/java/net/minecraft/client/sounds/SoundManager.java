// Stand-in for the host's SoundManager: the set of playing sounds (no audio); play posts PlaySoundEvent, ticks drop stopped sounds.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.neoforged.neoforge.client.event.sound.PlaySoundEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Plays no audio, so a sound stays active until stop is called or its own flag is set, whereas
 * vanilla's engine also drops sounds whose clip has ended.
 */
public class SoundManager {
    private final List<SoundInstance> playing = new ArrayList<>();

    public void play(SoundInstance sound) {
        SoundInstance chosen = NeoForge.EVENT_BUS.post(new PlaySoundEvent(sound)).getSound();
        if (chosen != null) playing.add(chosen);
    }

    public void stop(SoundInstance sound) {
        playing.remove(sound);
    }

    public boolean isActive(SoundInstance sound) {
        return playing.contains(sound);
    }

    public void tick() {
        for (SoundInstance sound : List.copyOf(playing)) {
            if (sound instanceof TickableSoundInstance tickable) {
                tickable.tick();
                if (tickable.isStopped()) playing.remove(sound);
            }
        }
    }
}
