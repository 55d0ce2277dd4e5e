// Stand-in for the host's ApplyBonusCount: raises the rolled count by an enchantment level of the tool (ore drops, binomial, uniform).
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.core.Holder;
import net.minecraft.world.item.enchantment.Enchantment;

public final class ApplyBonusCount {
    private ApplyBonusCount() {
    }

    /**
     * Writes the vanilla apply_bonus JSON rather than building a function object, so the
     * enchantment must be a holder with a key; a direct holder makes orElseThrow throw, where the
     * host keeps the holder as it is.
     */
    private static LootItemFunction.Builder bonus(Holder<Enchantment> enchantment, String formula, JsonObject parameters) {
        JsonObject fields = new JsonObject();
        fields.addProperty("enchantment", enchantment.unwrapKey().orElseThrow().location().toString());
        fields.addProperty("formula", formula);
        if (parameters != null) fields.add("parameters", parameters);
        return LootItemFunction.of("minecraft:apply_bonus", fields);
    }

    public static LootItemFunction.Builder addOreBonusCount(Holder<Enchantment> enchantment) { return bonus(enchantment, "minecraft:ore_drops", null); }

    public static LootItemFunction.Builder addBonusBinomialDistributionCount(Holder<Enchantment> enchantment, float probability, int extra) {
        JsonObject parameters = new JsonObject();
        parameters.addProperty("extra", extra);
        parameters.addProperty("probability", probability);
        return bonus(enchantment, "minecraft:binomial_with_bonus_count", parameters);
    }
}
