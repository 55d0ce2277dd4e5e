// Stand-in for the host's RegistryFriendlyByteBuf: the buffer type packet codecs are written for (payloads stay in-process).
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
