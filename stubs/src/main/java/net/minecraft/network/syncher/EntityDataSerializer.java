// Stand-in for the host's EntityDataSerializer: names the value type of a synced entry (nothing is sent over a network here).
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
