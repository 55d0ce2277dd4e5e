// Stand-in for the host's IntegerProperty.
package net.minecraft.world.level.block.state.properties;

public class IntegerProperty {
}
