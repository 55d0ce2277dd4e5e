// Stand-in for the host's EndDragonFight.
package net.minecraft.world.level.dimension.end;

public class EndDragonFight {
}
