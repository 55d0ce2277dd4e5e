// Stand-in for the host's AdvancementRewards.
package net.minecraft.advancements;

public class AdvancementRewards {
}
