// Stand-in for the host's UseOnContext.
package net.minecraft.world.item.context;

public class UseOnContext {
}
