// Stand-in for the host's SuspiciousStewEffects.
package net.minecraft.world.item.component;

public class SuspiciousStewEffects {
}
