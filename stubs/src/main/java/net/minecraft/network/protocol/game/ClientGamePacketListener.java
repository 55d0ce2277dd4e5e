// Stand-in for the host's ClientGamePacketListener.
package net.minecraft.network.protocol.game;

public class ClientGamePacketListener {
}
