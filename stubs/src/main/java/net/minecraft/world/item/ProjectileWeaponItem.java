// Stand-in for the host's ProjectileWeaponItem.
package net.minecraft.world.item;

public class ProjectileWeaponItem {
}
