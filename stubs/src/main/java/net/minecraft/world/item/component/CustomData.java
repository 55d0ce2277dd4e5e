// Stand-in for the host's CustomData.
package net.minecraft.world.item.component;

public class CustomData {
}
