// Stand-in for the host's SoundSource: the volume category a sound plays in.
package net.minecraft.sounds;

public enum SoundSource {
    MUSIC, RECORDS, BLOCKS, PLAYERS
}
