// Stand-in for the host's DimensionTransition: where a travelling entity arrives (level, position, motion, facing) and what runs after.
package net.minecraft.world.level.portal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record DimensionTransition(ServerLevel newLevel, Vec3 pos, Vec3 speed, float yRot, float xRot, boolean missingRespawnBlock,
        PostDimensionTransition postDimensionTransition) {
    public static final PostDimensionTransition DO_NOTHING = entity -> {
    };
    // The stand-in keeps every chunk loaded, so the arrival ticket has nothing to hold.
    public static final PostDimensionTransition PLACE_PORTAL_TICKET = DO_NOTHING;
    public static final PostDimensionTransition PLAY_PORTAL_SOUND = DO_NOTHING;

    public DimensionTransition(ServerLevel newLevel, Vec3 pos, Vec3 speed, float yRot, float xRot, PostDimensionTransition post) {
        this(newLevel, pos, speed, yRot, xRot, false, post);
    }

    // Arrival at the target level's shared spawn, keeping the entity's motion and facing.
    public DimensionTransition(ServerLevel newLevel, Entity entity, PostDimensionTransition post) {
        this(newLevel, Vec3.atBottomCenterOf(newLevel.getSharedSpawnPos()), Vec3.ZERO, entity.getYRot(), entity.getXRot(), false, post);
    }

    public static DimensionTransition missingRespawnBlock(ServerLevel newLevel, Entity entity, PostDimensionTransition post) {
        return new DimensionTransition(newLevel, Vec3.atBottomCenterOf(newLevel.getSharedSpawnPos()), Vec3.ZERO, entity.getYRot(), entity.getXRot(), true, post);
    }

    @FunctionalInterface
    public interface PostDimensionTransition {
        void onTransition(Entity entity);

        default PostDimensionTransition then(PostDimensionTransition next) {
            return entity -> {
                onTransition(entity);
                next.onTransition(entity);
            };
        }
    }
}
