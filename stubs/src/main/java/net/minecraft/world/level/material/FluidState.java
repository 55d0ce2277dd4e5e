// Stand-in for the host's FluidState: the fluid held in a block space (the source state of its fluid).
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public final class FluidState {
    private final Fluid type;

    FluidState(Fluid type) { this.type = type; }

    public Fluid getType() { return type; }

    public boolean isEmpty() { return type == Fluids.EMPTY; }

    // The vanilla fluid tags are minecraft:water and minecraft:lava, each holding only its own fluid.
    public boolean is(TagKey<Fluid> tag) { return !isEmpty() && tag.location().getNamespace().equals("minecraft") && tag.location().getPath().equals(type.name()); }
}
