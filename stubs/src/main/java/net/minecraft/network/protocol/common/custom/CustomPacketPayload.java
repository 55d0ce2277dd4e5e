// Stand-in for the host's CustomPacketPayload.
package net.minecraft.network.protocol.common.custom;

public interface CustomPacketPayload {
}
