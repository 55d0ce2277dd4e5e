// Stand-in for the host's IntegratedServer: the single-player server run inside the client; each client tick ticks it and brings the client's view (level, player, advancements) up to date, as its packets would.
package net.minecraft.client.server;

import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.storage.WorldData;

public class IntegratedServer extends MinecraftServer {
    public IntegratedServer(Path worldDir, RegistryAccess.Frozen registries, WorldData worldData) {
        super(worldDir, registries, worldData);
    }

    public void tickClient(Minecraft client) {
        if (!client.isPaused()) tickServer();
        if (client.player == null) return;
        ServerPlayer player = getPlayerList().getPlayer(client.player.getUUID());
        if (player == null) return;
        // A respawn or a dimension change gives the client a new level and player, as the host's respawn packet does.
        if (!client.level.dimension().equals(player.level().dimension()) || client.player.source != player) {
            client.level = new ClientLevel(client.player.connection, player.serverLevel());
            client.player = new LocalPlayer(client.level, client.player.connection, player);
        }
        client.player.follow(player);
        client.player.connection.getAdvancements().update(getAdvancements().getAllAdvancements());
    }
}
