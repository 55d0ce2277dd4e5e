// Stand-in for the host's PathNavigation: a mob's path target (no pathfinding runs in the stand-in).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    private Vec3 target;

    public void stop() { target = null; }
}
