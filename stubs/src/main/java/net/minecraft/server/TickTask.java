// Stand-in for the host's TickTask: work handed to the server, run on its next tick.
package net.minecraft.server;

public record TickTask(int getTick, Runnable runnable) implements Runnable {
    @Override public void run() { runnable.run(); }
}
