// Stand-in for the host's JukeboxPlayable: the item component naming the song a disc plays.
package net.minecraft.world.item;

public record JukeboxPlayable(EitherHolder<JukeboxSong> song, boolean showInTooltip) {
}
