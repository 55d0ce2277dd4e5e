// Stand-in for the host's BooleanProperty: a true/false property (true listed first, as in the host).
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public final class BooleanProperty extends Property<Boolean> {
    private BooleanProperty(String name) { super(name, Boolean.class, List.of(true, false)); }

    public static BooleanProperty create(String name) { return new BooleanProperty(name); }

    @Override public String getName(Boolean value) { return value.toString(); }
}
