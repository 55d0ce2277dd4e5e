// Stand-in for the host's Cow.
package net.minecraft.world.entity.animal;

public class Cow {
}
