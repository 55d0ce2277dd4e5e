// Stand-in for the host's DataFixTypes: which data upgrade a saved file needs; the stand-in upgrades nothing, so it names none.
package net.minecraft.util.datafix;

public enum DataFixTypes {
}
