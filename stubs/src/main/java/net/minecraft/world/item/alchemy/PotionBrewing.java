// Stand-in for the host's PotionBrewing: the brewing stand's potion mixes (only the one the mod names: water + nether wart = awkward).
package net.minecraft.world.item.alchemy;

import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

public final class PotionBrewing {
    public static final PotionBrewing VANILLA = new PotionBrewing(List.of(new Mix(Potions.WATER, Items.NETHER_WART, Potions.AWKWARD)));
    private final List<Mix> potionMixes;

    private PotionBrewing(List<Mix> potionMixes) { this.potionMixes = potionMixes; }

    private record Mix(Holder<Potion> from, Item ingredient, Holder<Potion> to) {
    }

    private static boolean isContainer(ItemStack stack) { return stack.is(Items.POTION) || stack.is(Items.SPLASH_POTION) || stack.is(Items.LINGERING_POTION); }

    private Mix find(ItemStack potion, ItemStack ingredient) {
        PotionContents contents = potion.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY);
        if (!isContainer(potion)) return null;
        return potionMixes.stream().filter(mix -> contents.is(mix.from()) && ingredient.is(mix.ingredient())).findFirst().orElse(null);
    }

    public boolean hasMix(ItemStack potion, ItemStack ingredient) { return find(potion, ingredient) != null; }

    /** The brewed potion in the same container, or the potion unchanged when nothing mixes. */
    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        Mix mix = find(potion, ingredient);
        if (mix == null) return potion;
        ItemStack result = potion.copy();
        result.set(DataComponents.POTION_CONTENTS, new PotionContents(mix.to()));
        return result;
    }
}
