/*
 * A global loot modifier that swaps each dropped stack for its themed counterpart from ThemeHooks.
 * It applies when the loot is rolled in a themed Ecreate dimension, or when the loot context's
 * entity is a themed mob. Its only JSON field is the standard conditions list, and codec hands
 * back the memoized codec that ModLootModifiers registers as realm_palette.
 */
package net.renlatra.easycreate.loot;

import com.google.common.base.Suppliers;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.function.Supplier;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifier;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedMobs;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;

public final class RealmPaletteModifier extends LootModifier {
    /**
     * codecStart reads only the inherited conditions array. memoize builds the codec on the first
     * get and reuses that same instance after it.
     */
    public static final Supplier<MapCodec<RealmPaletteModifier>> CODEC = Suppliers.memoize(() -> RecordCodecBuilder.mapCodec(inst -> codecStart(inst).apply(inst, RealmPaletteModifier::new)));

    public RealmPaletteModifier(final LootItemCondition[] conditions) {
        super(conditions);
    }

    @Override
    protected ObjectArrayList<ItemStack> doApply(final ObjectArrayList<ItemStack> generatedLoot, final LootContext context) {
        // Either test is enough: a themed dimension themes all of its loot, and elsewhere only
        // loot whose THIS_ENTITY is a themed Mob is themed. A null entity fails the instanceof
        // check.
        if (EcreateDimension.isThemed(context.getLevel().dimension())
                || context.getParamOrNull(LootContextParams.THIS_ENTITY) instanceof Mob mob && ThemedMobs.isThemed(mob)) {
            // Stacks are replaced by index, in place, so the list keeps its size and order. A
            // stack with no themed form goes through whatever ThemeHooks.themedStack returns for
            // it.
            for (int i = 0; i < generatedLoot.size(); i++) generatedLoot.set(i, ThemeHooks.themedStack(generatedLoot.get(i)));
        }
        return generatedLoot;
    }

    @Override
    public MapCodec<? extends IGlobalLootModifier> codec() {
        return CODEC.get();
    }
}
