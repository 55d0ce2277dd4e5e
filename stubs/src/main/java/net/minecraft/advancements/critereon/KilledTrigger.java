// Stand-in for the host's KilledTrigger.
package net.minecraft.advancements.critereon;

public class KilledTrigger {
}
