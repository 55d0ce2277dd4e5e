// Stand-in for the host's GameTestHelper: one running test in its own area of a server level.
package net.minecraft.gametest.framework;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

public class GameTestHelper {
    private final ServerLevel level;
    private final BlockPos origin;
    private final List<Runnable> conditions = new ArrayList<>();
    private boolean succeeded;

    public GameTestHelper(ServerLevel level, BlockPos origin) {
        this.level = level;
        this.origin = origin;
    }

    public ServerLevel getLevel() { return level; }

    public BlockPos absolutePos(BlockPos relative) { return origin.offset(relative); }

    public void assertTrue(boolean condition, String message) {
        if (!condition) throw new GameTestAssertException(message);
    }

    public void succeed() { succeeded = true; }

    public void succeedWhen(Runnable condition) { conditions.add(condition); }

    /** Runs the pending succeedWhen conditions; one that passes ends the test as a success. */
    public void tick() {
        for (Runnable condition : conditions) {
            try {
                condition.run();
                succeeded = true;
                return;
            } catch (GameTestAssertException notYet) {
                // Checked again next tick, until the timeout turns the last failure into the result.
            }
        }
    }

    /** Throws the failure the conditions give now, when the test timed out. */
    public void failOnTimeout() {
        for (Runnable condition : conditions) condition.run();
        throw new GameTestAssertException("Timed out without succeeding");
    }

    public boolean succeeded() { return succeeded; }

    public Player makeMockPlayer(GameType type) {
        Player player = new Player(level, origin, 0.0F, new GameProfile(UUID.randomUUID(), "test-mock-player")) {
            @Override public boolean isSpectator() { return false; }

            @Override public boolean isCreative() { return type.isCreative(); }
        };
        level.addFreshEntity(player);
        return player;
    }

    public <E extends Entity> E spawn(EntityType<E> type, BlockPos relative) {
        E entity = type.create(level);
        BlockPos pos = absolutePos(relative);
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, 0.0F, 0.0F);
        level.addFreshEntity(entity);
        return entity;
    }
}
