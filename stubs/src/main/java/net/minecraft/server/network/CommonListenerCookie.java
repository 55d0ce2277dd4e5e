// Stand-in for the host's CommonListenerCookie.
package net.minecraft.server.network;

public class CommonListenerCookie {
}
