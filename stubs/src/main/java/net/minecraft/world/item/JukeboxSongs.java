// Stand-in for the host's JukeboxSongs.
package net.minecraft.world.item;

public class JukeboxSongs {
}
