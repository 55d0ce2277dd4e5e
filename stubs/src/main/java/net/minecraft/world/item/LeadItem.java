// Stand-in for the host's LeadItem.
package net.minecraft.world.item;

public class LeadItem {
}
