// Stand-in for the host's AdvancementRequirements.
package net.minecraft.advancements;

public class AdvancementRequirements {
}
