// Stand-in for the host's ChargedProjectiles.
package net.minecraft.world.item.component;

public class ChargedProjectiles {
}
