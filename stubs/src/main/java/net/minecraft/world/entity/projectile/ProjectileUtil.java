// Stand-in for the host's ProjectileUtil: what a projectile's next move would hit, entities first, then solid blocks.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    private ProjectileUtil() {
    }

    // The path is sampled in short steps; the first entity box or motion-blocking block on it is the hit.
    public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> filter) {
        Vec3 start = projectile.position(), motion = projectile.getDeltaMovement();
        int steps = Math.max(1, (int) Math.ceil(motion.length() / 0.1));
        for (int i = 1; i <= steps; i++) {
            Vec3 point = start.add(motion.scale((double) i / steps));
            AABB box = projectile.getBoundingBox().move(point.subtract(start));
            for (Entity entity : projectile.level().getEntities(projectile, box, filter)) {
                if (entity != projectile.getVehicle() && !(projectile instanceof Projectile p && p.getOwner() == entity)) return new EntityHitResult(entity, point);
            }
            BlockPos pos = BlockPos.containing(point);
            if (projectile.level().getBlockState(pos).blocksMotion()) return new BlockHitResult(point, Direction.getNearest(motion.x, motion.y, motion.z).getOpposite(), pos, false);
        }
        Vec3 end = start.add(motion);
        return BlockHitResult.miss(end, Direction.getNearest(motion.x, motion.y, motion.z), BlockPos.containing(end));
    }
}
