// Stand-in for the host's ItemDisplayContext: where an item is being shown.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    THIRD_PERSON_RIGHT_HAND
}
