// Stand-in for the host's Advancement.
package net.minecraft.advancements;

public class Advancement {
}
