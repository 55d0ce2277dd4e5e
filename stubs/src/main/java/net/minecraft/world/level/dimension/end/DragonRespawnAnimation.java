// Stand-in for the host's DragonRespawnAnimation.
package net.minecraft.world.level.dimension.end;

public class DragonRespawnAnimation {
}
