// Stand-in for the host's HeatCondition: the heat a basin recipe needs.
package com.simibubi.create.content.processing.recipe;

import com.mojang.serialization.Codec;
import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum HeatCondition implements StringRepresentable {
    NONE, HEATED, SUPERHEATED;

    public static final Codec<HeatCondition> CODEC = StringRepresentable.fromEnum(HeatCondition::values);

    @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
