// Stand-in for the host's ItemTags.
package net.minecraft.tags;

public class ItemTags {
}
