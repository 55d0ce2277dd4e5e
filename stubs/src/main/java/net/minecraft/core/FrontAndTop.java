// Stand-in for the host's FrontAndTop: the front and top faces of a jigsaw or crafter.
package net.minecraft.core;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum FrontAndTop implements StringRepresentable {
    DOWN_EAST, DOWN_NORTH, DOWN_SOUTH, DOWN_WEST, UP_EAST, UP_NORTH, UP_SOUTH, UP_WEST, WEST_UP, EAST_UP, NORTH_UP, SOUTH_UP;

    @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
