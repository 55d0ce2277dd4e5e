// Stand-in for the host's SmithingTemplateItem.
package net.minecraft.world.item;

public class SmithingTemplateItem {
}
