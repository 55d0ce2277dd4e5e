// Stand-in for the host's PlayerTrigger.
package net.minecraft.advancements.critereon;

public class PlayerTrigger {
}
