// Stand-in for the host's EndCrystalItem.
package net.minecraft.world.item;

public class EndCrystalItem {
}
