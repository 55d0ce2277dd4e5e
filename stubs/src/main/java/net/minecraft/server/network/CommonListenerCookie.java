// Stand-in for the host's CommonListenerCookie: who a new connection's listener serves.
package net.minecraft.server.network;

import com.mojang.authlib.GameProfile;

public record CommonListenerCookie(GameProfile gameProfile) {
    public static CommonListenerCookie createInitial(GameProfile profile, boolean transferred) { return new CommonListenerCookie(profile); }
}
