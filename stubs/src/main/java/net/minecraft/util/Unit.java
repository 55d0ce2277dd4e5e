// Stand-in for the host's Unit: the single value of flag components.
package net.minecraft.util;

public enum Unit {
    INSTANCE
}
