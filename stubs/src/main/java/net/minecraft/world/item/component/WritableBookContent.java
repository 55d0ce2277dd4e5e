// Stand-in for the host's WritableBookContent.
package net.minecraft.world.item.component;

public class WritableBookContent {
}
