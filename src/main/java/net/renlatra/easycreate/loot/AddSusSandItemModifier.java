package net.renlatra.easycreate.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;

/**
 * Archaeology loot (suspicious sand and gravel): with replace set, the brushed item, which is the first stack of the
 * list, becomes this modifier's item; stacks other modifiers added after it are kept. Without replace the item is
 * added as one more stack. The JSON names it easycreate:add_sus_sand_item with "conditions", "item" and "replace".
 */
public final class AddSusSandItemModifier extends LootModifier {
    public static final Supplier<MapCodec<AddSusSandItemModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.mapCodec(inst -> codecStart(inst)
            .and(BuiltInRegistries.ITEM.byNameCodec().fieldOf("item").forGetter(modifier -> modifier.item))
            .and(Codec.BOOL.optionalFieldOf("replace", false).forGetter(modifier -> modifier.replace))
            .apply(inst, AddSusSandItemModifier::new)));

    private final Item item;
    private final boolean replace;

    public AddSusSandItemModifier(final LootItemCondition[] conditions, final Item item, final boolean replace) {
        super(conditions);
        this.item = item;
        this.replace = replace;
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(final ObjectArrayList<ItemStack> generatedLoot, final LootContext context) {
        // The list is changed in place: callers may keep using the list they passed in.
        if (replace && !generatedLoot.isEmpty()) {
            generatedLoot.set(0, new ItemStack(item));
        } else {
            generatedLoot.add(new ItemStack(item));
        }
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
