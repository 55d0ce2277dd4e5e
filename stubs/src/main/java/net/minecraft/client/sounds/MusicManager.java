// Stand-in for the host's MusicManager: the background music (none plays without sound output).
package net.minecraft.client.sounds;

public class MusicManager {
    public void stopPlaying() {
    }
}
