// Stand-in for the host's MerchantOffer: one trade, its costs, result, uses and limits.
package net.minecraft.world.item.trading;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.world.item.ItemStack;

public class MerchantOffer {
    /**
     * The host's codec also carries rewardExp, specialPrice and demand, but here those keys are
     * neither read nor written.
     */
    public static final Codec<MerchantOffer> CODEC = RecordCodecBuilder.create(i -> i.group(
            ItemCost.CODEC.fieldOf("buy").forGetter(o -> o.costA),
            ItemCost.CODEC.optionalFieldOf("buyB").forGetter(o -> o.costB),
            ItemStack.CODEC.fieldOf("sell").forGetter(o -> o.result),
            Codec.INT.optionalFieldOf("uses", 0).forGetter(o -> o.uses),
            Codec.INT.optionalFieldOf("maxUses", 4).forGetter(o -> o.maxUses),
            Codec.INT.optionalFieldOf("xp", 1).forGetter(o -> o.xp),
            Codec.FLOAT.optionalFieldOf("priceMultiplier", 0.0F).forGetter(o -> o.priceMultiplier)).apply(i, MerchantOffer::new));
    private final ItemCost costA;
    private final Optional<ItemCost> costB;
    private final ItemStack result;
    /**
     * Uses are fixed once the offer is built, whereas the host's offer counts them up and resets
     * them.
     */
    private final int uses;
    private final int maxUses;
    private final int xp;
    private final float priceMultiplier;

    private MerchantOffer(ItemCost costA, Optional<ItemCost> costB, ItemStack result, int uses, int maxUses, int xp, float priceMultiplier) {
        this.costA = costA;
        this.costB = costB;
        this.result = result;
        this.uses = uses;
        this.maxUses = maxUses;
        this.xp = xp;
        this.priceMultiplier = priceMultiplier;
    }

    public MerchantOffer(ItemCost costA, Optional<ItemCost> costB, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(costA, costB, result, 0, maxUses, xp, priceMultiplier);
    }

    public MerchantOffer(ItemCost costA, ItemStack result, int maxUses, int xp, float priceMultiplier) {
        this(costA, Optional.empty(), result, maxUses, xp, priceMultiplier);
    }

    public ItemCost getItemCostA() { return costA; }

    public Optional<ItemCost> getItemCostB() { return costB; }

    public ItemStack getBaseCostA() { return costA.itemStack(); }

    public ItemStack getCostB() { return costB.map(ItemCost::itemStack).orElse(ItemStack.EMPTY); }

    public ItemStack getResult() { return result; }
}
