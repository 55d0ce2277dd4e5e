// Stand-in for the host's Connection: a player's network channel; what is sent on it goes nowhere (payloads are handed over in-process).
package net.minecraft.network;

import io.netty.channel.ChannelInboundHandlerAdapter;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.PacketFlow;

public class Connection extends ChannelInboundHandlerAdapter {
    public Connection(PacketFlow flow) {
    }

    public void send(Packet<?> packet) {
    }

    public void send(Packet<?> packet, PacketSendListener listener) {
    }
}
