// Stand-in for the host's PlayerList: the players logged in to a server, by UUID.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.DimensionTransition;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;

public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<>();

    public PlayerList(MinecraftServer server) { this.server = server; }

    public MinecraftServer getServer() { return server; }

    @Nullable public ServerPlayer getPlayer(UUID id) {
        for (ServerPlayer player : players) if (player.getUUID().equals(id)) return player;
        return null;
    }

    // A player joins: listed here, added to the level it stands in, then NeoForge's data sync and login events.
    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        player.serverLevel().addNewPlayer(player);
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.OnDatapackSyncEvent(this, player));
        net.neoforged.neoforge.common.NeoForge.EVENT_BUS.post(new net.neoforged.neoforge.event.entity.player.PlayerEvent.PlayerLoggedInEvent(player));
    }

    // After death (or leaving the End) a new player object stands at the respawn point; NeoForge's persisted data carries over.
    public ServerPlayer respawn(ServerPlayer old, boolean keepAll, Entity.RemovalReason reason) {
        players.remove(old);
        old.remove(reason);
        DimensionTransition spot = old.findRespawnPositionAndUseSpawnBlock(keepAll, DimensionTransition.DO_NOTHING);
        ServerPlayer fresh = new ServerPlayer(server, spot.newLevel(), old.getGameProfile(), null);
        fresh.setUUID(old.getUUID());
        fresh.connection = old.connection;
        fresh.setGameMode(old.gameMode());
        if (old.getPersistentData().contains("PlayerPersisted")) fresh.getPersistentData().put("PlayerPersisted", old.getPersistentData().getCompound("PlayerPersisted").copy());
        if (!spot.missingRespawnBlock()) fresh.setRespawnPosition(old.getRespawnDimension(), old.getRespawnPosition(), old.getRespawnAngle(), old.isRespawnForced(), false);
        fresh.moveTo(spot.pos().x, spot.pos().y, spot.pos().z, spot.yRot(), spot.xRot());
        players.add(fresh);
        spot.newLevel().addNewPlayer(fresh);
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(fresh, reason == Entity.RemovalReason.CHANGED_DIMENSION));
        return fresh;
    }
}
