// Stand-in for the host's ClientGamePacketListener: the client side that receives game packets.
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
