// Stand-in for the host's Packet: a message for a listener on the other side (handed over in-process, never encoded).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
