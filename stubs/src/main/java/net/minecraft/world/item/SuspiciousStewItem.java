// Stand-in for the host's SuspiciousStewItem.
package net.minecraft.world.item;

public class SuspiciousStewItem {
}
