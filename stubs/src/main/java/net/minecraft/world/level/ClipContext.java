// Stand-in for the host's ClipContext: a ray between two points for a block hit test.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    // COLLIDER: blocks with a collision shape stop the ray.
    public enum Block { COLLIDER }

    public enum Fluid { NONE }

    private final Vec3 from;
    private final Vec3 to;

    public ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
    }

    public Vec3 getFrom() { return from; }

    public Vec3 getTo() { return to; }
}
