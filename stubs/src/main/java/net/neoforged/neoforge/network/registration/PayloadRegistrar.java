// Stand-in for the host's PayloadRegistrar: records each payload type's handler for in-process delivery.
package net.neoforged.neoforge.network.registration;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class PayloadRegistrar {
    private static final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> CLIENTBOUND = new HashMap<>();

    public PayloadRegistrar(String version) {
    }

    /**
     * The codec is never used here, so payloads are not encoded, unlike the host's registrar,
     * which serializes them with it.
     */
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        if (CLIENTBOUND.putIfAbsent(type, handler) != null) throw new IllegalStateException("Duplicate payload " + type.id());
        return this;
    }

    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> IPayloadHandler<T> clientHandler(CustomPacketPayload.Type<T> type) {
        IPayloadHandler<T> handler = (IPayloadHandler<T>) CLIENTBOUND.get(type);
        if (handler == null) throw new IllegalStateException("Unregistered payload " + type.id());
        return handler;
    }
}
