// Stand-in for the host's WorldDataConfiguration.
package net.minecraft.world.level;

public class WorldDataConfiguration {
}
