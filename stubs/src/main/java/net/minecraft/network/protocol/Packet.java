// Stand-in for the host's Packet.
package net.minecraft.network.protocol;

public class Packet<T> {
}
