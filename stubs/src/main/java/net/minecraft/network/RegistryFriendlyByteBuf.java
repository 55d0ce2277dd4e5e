// Stand-in for the host's RegistryFriendlyByteBuf.
package net.minecraft.network;

public class RegistryFriendlyByteBuf {
}
