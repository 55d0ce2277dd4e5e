// Stand-in for the host's ComparatorMode: compare or subtract mode of a comparator.
package net.minecraft.world.level.block.state.properties;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum ComparatorMode implements StringRepresentable {
    COMPARE, SUBTRACT;

    @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
