// Stand-in for the host's TickTask.
package net.minecraft.server;

public class TickTask {
}
