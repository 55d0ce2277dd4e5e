// Stand-in for the host's WorldOpenFlows: creates a new single-player world under saves/, starts its integrated server and joins it.
package net.minecraft.client.gui.screens.worldselection;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import java.util.function.Function;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ClientInformation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.levelgen.WorldDimensions;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.neoforged.neoforge.client.event.RecipesUpdatedEvent;
import net.neoforged.neoforge.common.NeoForge;

/**
 * Starts and joins the world using only the settings' game type; the host applies all the
 * settings.
 */
public class WorldOpenFlows {
    private final Minecraft minecraft;

    public WorldOpenFlows(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public void createFreshLevel(String folder, LevelSettings settings, WorldOptions options, Function<RegistryAccess, WorldDimensions> dimensions,
                                 Screen parent) {
        IntegratedServer server = MinecraftServer.start(minecraft.gameDirectory.toPath().resolve("saves").resolve(folder), dimensions, options,
                IntegratedServer::new);
        // A random id under a fixed name each time, unlike the host, which uses the signed-in
        // user's profile.
        ServerPlayer player = new ServerPlayer(server, server.overworld(), new GameProfile(UUID.randomUUID(), "Player"), ClientInformation.createDefault());
        player.setGameMode(settings.gameType());
        player.connection = new net.minecraft.server.network.ServerGamePacketListenerImpl(player);
        server.getPlayerList().placeNewPlayer(player);
        ClientPacketListener connection = new ClientPacketListener();
        minecraft.setSingleplayerServer(server);
        // Login handlers may have moved the player, so the client joins the level the player ended up in.
        minecraft.level = new ClientLevel(connection, player.serverLevel());
        minecraft.player = new LocalPlayer(minecraft.level, connection, player);
        connection.getAdvancements().update(server.getAdvancements().getAllAdvancements());
        NeoForge.EVENT_BUS.post(new RecipesUpdatedEvent(minecraft.level.getRecipeManager()));
        minecraft.setScreen(null);
    }
}
