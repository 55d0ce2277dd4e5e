// Stand-in for the host's PacketFlow.
package net.minecraft.network.protocol;

public class PacketFlow {
}
