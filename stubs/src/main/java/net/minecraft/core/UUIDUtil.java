// Stand-in for the host's UUIDUtil: the UUID codec (four ints, most significant first), as saved files hold it.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import java.util.List;
import java.util.UUID;

public final class UUIDUtil {
    public static final Codec<UUID> CODEC = Codec.INT.listOf().xmap(
            i -> new UUID((long) i.get(0) << 32 | i.get(1) & 0xFFFFFFFFL, (long) i.get(2) << 32 | i.get(3) & 0xFFFFFFFFL),
            u -> List.of((int) (u.getMostSignificantBits() >> 32), (int) u.getMostSignificantBits(), (int) (u.getLeastSignificantBits() >> 32), (int) u.getLeastSignificantBits()));

    private UUIDUtil() {
    }
}
