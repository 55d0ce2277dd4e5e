// Stand-in for the host's CauldronInteraction: the named interaction tables cauldrons are built with.
package net.minecraft.core.cauldron;

public interface CauldronInteraction {
    InteractionMap EMPTY = new InteractionMap("empty");
    InteractionMap WATER = new InteractionMap("water");
    InteractionMap LAVA = new InteractionMap("lava");
    InteractionMap POWDER_SNOW = new InteractionMap("powder_snow");

    record InteractionMap(String name) {
    }
}
