// Stand-in for the host's AdvancementSubProvider.
package net.minecraft.data.advancements;

public interface AdvancementSubProvider {
}
