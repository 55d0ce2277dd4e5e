// Stand-in for the host's ClientInformation.
package net.minecraft.server.level;

public class ClientInformation {
}
