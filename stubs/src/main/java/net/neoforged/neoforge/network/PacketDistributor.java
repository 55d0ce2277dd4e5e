// Stand-in for the host's PacketDistributor: hands a server-to-player payload to its registered client handler in-process.
package net.neoforged.neoforge.network;

import java.util.concurrent.CompletableFuture;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.loading.Launcher;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    private PacketDistributor() {
    }

    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        deliver(payload);
        for (CustomPacketPayload more : payloads) deliver(more);
    }

    // A dedicated server has no client to receive it; the type must still be registered.
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void deliver(CustomPacketPayload payload) {
        var handler = PayloadRegistrar.clientHandler((CustomPacketPayload.Type) payload.type());
        if (Launcher.dist() != Dist.CLIENT) return;
        handler.handle(payload, task -> {
            task.run();
            return CompletableFuture.completedFuture(null);
        });
    }
}
