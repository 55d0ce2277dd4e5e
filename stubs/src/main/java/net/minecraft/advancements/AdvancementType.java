// Stand-in for the host's AdvancementType.
package net.minecraft.advancements;

public class AdvancementType {
}
