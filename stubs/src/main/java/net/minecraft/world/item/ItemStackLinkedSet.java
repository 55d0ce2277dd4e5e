// Stand-in for the host's ItemStackLinkedSet: insertion-ordered stack sets where stacks of the same item and components count as one.
package net.minecraft.world.item;

import it.unimi.dsi.fastutil.Hash;
import it.unimi.dsi.fastutil.objects.ObjectLinkedOpenCustomHashSet;
import java.util.Set;

public final class ItemStackLinkedSet {
    private static final Hash.Strategy<ItemStack> TYPE_AND_TAG = new Hash.Strategy<>() {
        @Override public int hashCode(ItemStack stack) { return stack == null ? 0 : 31 * stack.getItem().hashCode() + stack.getComponentsPatch().hashCode(); }

        @Override public boolean equals(ItemStack a, ItemStack b) { return a == b || a != null && b != null && a.isEmpty() == b.isEmpty() && ItemStack.isSameItemSameComponents(a, b); }
    };

    private ItemStackLinkedSet() {
    }

    public static Set<ItemStack> createTypeAndComponentsSet() { return new ObjectLinkedOpenCustomHashSet<>(TYPE_AND_TAG); }
}
