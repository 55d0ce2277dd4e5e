// Stand-in for the host's AdvancementNode.
package net.minecraft.advancements;

public class AdvancementNode {
}
