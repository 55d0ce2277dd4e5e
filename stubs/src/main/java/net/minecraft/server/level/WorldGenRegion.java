// Stand-in for the host's WorldGenRegion.
package net.minecraft.server.level;

public class WorldGenRegion {
}
