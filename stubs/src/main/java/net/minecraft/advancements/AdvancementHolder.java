// Stand-in for the host's AdvancementHolder.
package net.minecraft.advancements;

public class AdvancementHolder {
}
