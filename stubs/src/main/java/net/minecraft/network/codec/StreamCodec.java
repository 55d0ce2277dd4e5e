// Stand-in for the host's StreamCodec.
package net.minecraft.network.codec;

public class StreamCodec<T, U> {
}
