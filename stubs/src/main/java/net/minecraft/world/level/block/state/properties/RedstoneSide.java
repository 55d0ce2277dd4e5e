// Stand-in for the host's RedstoneSide: how redstone dust connects on one side.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum RedstoneSide implements StringRepresentable {
    UP, SIDE, NONE;

    @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
