// Stand-in for the host's EnderDragon.
package net.minecraft.world.entity.boss.enderdragon;

public class EnderDragon {
}
