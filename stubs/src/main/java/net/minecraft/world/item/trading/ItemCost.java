// Stand-in for the host's ItemCost: what a trade asks for, an item and a count, with the stack it shows (made once, as vanilla does).
package net.minecraft.world.item.trading;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record ItemCost(Holder<Item> item, int count, DataComponentPredicate components, ItemStack itemStack) {
    // Component requirements are not modelled, so a cost is read and written as its item id and count.
    public static final Codec<ItemCost> CODEC = RecordCodecBuilder.create(i -> i.group(
            BuiltInRegistries.ITEM.holderByNameCodec().fieldOf("id").forGetter(ItemCost::item),
            Codec.INT.optionalFieldOf("count", 1).forGetter(ItemCost::count)).apply(i, (item, count) -> new ItemCost(item, count, DataComponentPredicate.EMPTY)));

    public ItemCost(Holder<Item> item, int count, DataComponentPredicate components) { this(item, count, components, new ItemStack(item.value(), count)); }

    public ItemCost(ItemLike item, int count) { this(item.asItem().builtInRegistryHolder(), count, DataComponentPredicate.EMPTY); }
}
