// Stand-in for the host's UsedTotemTrigger.
package net.minecraft.advancements.critereon;

public class UsedTotemTrigger {
}
