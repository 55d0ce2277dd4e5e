// Stand-in for the host's LocalPlayer: the client's player, following its server player's identity and position.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    public final ClientPacketListener connection;
    public final ServerPlayer source;

    public LocalPlayer(ClientLevel level, ClientPacketListener connection, ServerPlayer source) {
        super(level, source.blockPosition(), source.getYRot(), source.getGameProfile());
        this.connection = connection;
        this.source = source;
        setUUID(source.getUUID());
    }

    @Override
    public boolean isSpectator() {
        return source.isSpectator();
    }

    @Override
    public boolean isCreative() {
        return source.isCreative();
    }

    /** Takes the server player's position and look, as the movement packets would. */
    public void follow(ServerPlayer player) {
        moveTo(player.getX(), player.getY(), player.getZ(), player.getYRot(), player.getXRot());
    }
}
