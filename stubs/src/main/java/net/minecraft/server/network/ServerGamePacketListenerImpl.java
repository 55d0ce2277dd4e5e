// Stand-in for the host's ServerGamePacketListenerImpl: the server's end of a player's connection, pointing at the player it serves.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.PacketSendListener;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    public ServerGamePacketListenerImpl(MinecraftServer server, Connection connection, ServerPlayer player, CommonListenerCookie cookie) { this(player); }

    public void send(Packet<?> packet) {
    }

    public void send(Packet<?> packet, PacketSendListener listener) {
    }
}
