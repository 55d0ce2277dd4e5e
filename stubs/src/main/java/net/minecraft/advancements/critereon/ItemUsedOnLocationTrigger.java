// Stand-in for the host's ItemUsedOnLocationTrigger.
package net.minecraft.advancements.critereon;

public class ItemUsedOnLocationTrigger {
}
