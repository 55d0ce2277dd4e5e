// Stand-in for the host's PotionContents: the potion (and custom colour) a potion-like stack holds.
package net.minecraft.world.item.alchemy;

import java.util.Optional;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * Vanilla also carries a list of custom effects; this record holds only the potion and the colour.
 */
public record PotionContents(Optional<Holder<Potion>> potion, Optional<Integer> customColor) {
    public static final PotionContents EMPTY = new PotionContents(Optional.empty(), Optional.empty());

    public PotionContents(Holder<Potion> potion) { this(Optional.of(potion), Optional.empty()); }

    public boolean is(Holder<Potion> other) { return potion.isPresent() && potion.get().is(other); }

    public static ItemStack createItemStack(Item item, Holder<Potion> potion) {
        ItemStack stack = new ItemStack(item);
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(potion));
        return stack;
    }
}
