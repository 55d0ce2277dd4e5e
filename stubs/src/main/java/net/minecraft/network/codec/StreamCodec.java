// Stand-in for the host's StreamCodec: how a packet is written; packets stay in-process, so only the unit codec is modelled.
package net.minecraft.network.codec;

public interface StreamCodec<B, V> {
    V decode(B buffer);

    static <B, V> StreamCodec<B, V> unit(V value) { return buffer -> value; }
}
