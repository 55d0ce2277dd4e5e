// Stand-in for the host's PistonType: a plain or sticky piston head.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum PistonType implements StringRepresentable {
    NORMAL, STICKY;

    @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
