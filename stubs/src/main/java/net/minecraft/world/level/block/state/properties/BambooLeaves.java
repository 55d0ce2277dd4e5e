// Stand-in for the host's BambooLeaves: the leaf size on bamboo.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum BambooLeaves implements StringRepresentable {
    NONE, SMALL, LARGE;

    @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
