// Stand-in for the host's JukeboxPlayable.
package net.minecraft.world.item;

public class JukeboxPlayable {
}
