// Stand-in for the host's MapCodec.
package com.mojang.serialization;

public class MapCodec<T> {
}
