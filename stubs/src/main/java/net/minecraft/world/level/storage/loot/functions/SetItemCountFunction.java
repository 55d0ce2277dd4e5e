// Stand-in for the host's SetItemCountFunction.
package net.minecraft.world.level.storage.loot.functions;

public class SetItemCountFunction {
}
