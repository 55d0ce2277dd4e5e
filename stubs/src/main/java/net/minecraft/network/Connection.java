// Stand-in for the host's Connection.
package net.minecraft.network;

public class Connection {
}
