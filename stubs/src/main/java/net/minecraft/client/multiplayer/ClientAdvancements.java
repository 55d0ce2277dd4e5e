// Stand-in for the host's ClientAdvancements.
package net.minecraft.client.multiplayer;

public class ClientAdvancements {
}
