// Stand-in for the host's ConstantValue.
package net.minecraft.world.level.storage.loot.providers.number;

public class ConstantValue {
}
