// Stand-in for the host's Cod.
package net.minecraft.world.entity.animal;

public class Cod {
}
