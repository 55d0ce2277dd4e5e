// Stand-in for the host's ServerPlayer: the server's player with its game mode, respawn point and dimension travel.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.PlayerAdvancements;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.RelativeMovement;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.EntityLeaveLevelEvent;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

/**
 * State lives only in fields, and nothing is sent to a client.
 */
public class ServerPlayer extends Player {
    public final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    private GameType gameMode = GameType.SURVIVAL;
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    private BlockPos respawnPosition;
    private float respawnAngle;
    private boolean respawnForced;
    private PlayerAdvancements advancements;

    /**
     * The ClientInformation argument is ignored, whereas the game applies the client's options
     * from it.
     */
    public ServerPlayer(MinecraftServer server, ServerLevel level, GameProfile profile, ClientInformation information) {
        super(level, level.getSharedSpawnPos(), 0.0F, profile);
        this.server = server;
    }

    public ServerLevel serverLevel() { return (ServerLevel) level(); }

    public GameType gameMode() { return gameMode; }

    // The game mode decides the abilities, as vanilla's GameType does.
    public boolean setGameMode(GameType mode) {
        // No cancellable game-mode event is posted and nothing reaches the client, unlike the
        // game, where a player switched to spectator also stops riding.
        if (mode == gameMode) return false;
        gameMode = mode;
        getAbilities().invulnerable = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        getAbilities().instabuild = mode == GameType.CREATIVE;
        getAbilities().mayfly = getAbilities().invulnerable;
        getAbilities().flying = mode == GameType.SPECTATOR || mode == GameType.CREATIVE && getAbilities().flying;
        getAbilities().mayBuild = mode == GameType.SURVIVAL || mode == GameType.CREATIVE;
        return true;
    }

    public PlayerAdvancements getAdvancements() {
        // Progress starts empty on first use, whereas the game loads the player's saved progress.
        if (advancements == null) advancements = new PlayerAdvancements(server.getAdvancements(), this);
        return advancements;
    }

    @Override public boolean isSpectator() { return gameMode == GameType.SPECTATOR; }

    @Override public boolean isCreative() { return gameMode == GameType.CREATIVE; }

    // Respawn point: a forced point is always kept; otherwise it needs its bed.
    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }

    public BlockPos getRespawnPosition() { return respawnPosition; }

    public float getRespawnAngle() { return respawnAngle; }

    public boolean isRespawnForced() { return respawnForced; }

    /**
     * sendMessage is ignored, and no spawn-set event is posted, unlike the game.
     */
    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) {
        respawnDimension = pos == null ? Level.OVERWORLD : dimension;
        respawnPosition = pos == null ? null : pos.immutable();
        respawnAngle = pos == null ? 0.0F : angle;
        respawnForced = pos != null && forced;
    }

    public DimensionTransition findRespawnPositionAndUseSpawnBlock(boolean keepInventory, DimensionTransition.PostDimensionTransition post) {
        ServerLevel level = server.getLevel(respawnDimension);
        // Only a bed or a forced point counts here, and respawn anchors are not handled. The
        // player lands on the point itself, not on a free spot beside the bed as the game finds.
        if (level != null && respawnPosition != null && (respawnForced || level.getBlockState(respawnPosition).getBlock() instanceof BedBlock))
            return new DimensionTransition(level, Vec3.atBottomCenterOf(respawnPosition), Vec3.ZERO, respawnAngle, 0.0F, post);
        return respawnPosition != null ? DimensionTransition.missingRespawnBlock(server.overworld(), this, post)
                : new DimensionTransition(server.overworld(), this, post);
    }

    // Travel: the same player moves to the new level, posting NeoForge's travel, leave and changed-dimension events.
    public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        teleportTo(level, x, y, z, Set.<RelativeMovement>of(), yRot, xRot);
    }

    @Override public Entity changeDimension(DimensionTransition transition) {
        ServerLevel from = serverLevel(), target = transition.newLevel();
        if (isRemoved() || NeoForge.EVENT_BUS.post(new EntityTravelToDimensionEvent(this, target.dimension())).isCanceled()) return null;
        if (target != from) {
            from.removeEntity(this);
            NeoForge.EVENT_BUS.post(new EntityLeaveLevelEvent(this, from));
            setLevel(target);
        }
        moveTo(transition.pos().x, transition.pos().y, transition.pos().z, transition.yRot(), transition.xRot());
        setDeltaMovement(transition.speed());
        if (target != from) {
            target.addNewPlayer(this);
            NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.dimension(), target.dimension()));
        }
        transition.postDimensionTransition().onTransition(this);
        return this;
    }
}
