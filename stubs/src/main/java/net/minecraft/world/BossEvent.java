// Stand-in for the host's BossEvent.
package net.minecraft.world;

public class BossEvent {
}
