// Stand-in for the host's PacketSendListener.
package net.minecraft.network;

public class PacketSendListener {
}
