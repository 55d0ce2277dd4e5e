/*
 * Declares the mod's single server-to-client packet, which carries no data and tells the client to
 * play the totem animation. register adds it under protocol version "1" during payload
 * registration. totem sends the shared instance to one player, and the client handler queues
 * ClientTotemAnimation.play onto the main thread.
 */
package net.renlatra.easycreate.network;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.renlatra.easycreate.client.ClientTotemAnimation;

public final class ModNetwork {
    public static void register(RegisterPayloadHandlersEvent event) {
        // enqueueWork moves the animation off the network thread, because the handler itself runs
        // there.
        event.registrar("1").playToClient(TotemAnimation.TYPE, TotemAnimation.CODEC, (packet, context) -> context.enqueueWork(ClientTotemAnimation::play));
    }

    public static void totem(ServerPlayer player) {
        PacketDistributor.sendToPlayer(player, TotemAnimation.INSTANCE);
    }

    public record TotemAnimation() implements CustomPacketPayload {
        public static final TotemAnimation INSTANCE = new TotemAnimation();
        public static final Type<TotemAnimation> TYPE = new Type<>(ResourceLocation.fromNamespaceAndPath("easycreate", "totem_animation"));
        /**
         * The unit codec writes no bytes and decodes to INSTANCE, so every received packet is the
         * same object.
         */
        public static final StreamCodec<RegistryFriendlyByteBuf, TotemAnimation> CODEC = StreamCodec.unit(INSTANCE);

        @Override
        public Type<TotemAnimation> type() {
            return TYPE;
        }
    }

    private ModNetwork() {
    }
}
