// Stand-in for the host's NoteBlockInstrument.
package net.minecraft.world.level.block.state.properties;

public class NoteBlockInstrument {
}
