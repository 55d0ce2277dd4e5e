// Stand-in for the host's PacketSendListener: a callback for a sent packet; only its type is named.
package net.minecraft.network;

public interface PacketSendListener {
}
