// Stand-in for the host's ShearsItem.
package net.minecraft.world.item;

public class ShearsItem {
}
