// Stand-in for the host's InstrumentTags.
package net.minecraft.tags;

public class InstrumentTags {
}
