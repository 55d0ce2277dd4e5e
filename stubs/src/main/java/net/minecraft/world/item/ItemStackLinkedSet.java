// Stand-in for the host's ItemStackLinkedSet.
package net.minecraft.world.item;

public class ItemStackLinkedSet {
}
