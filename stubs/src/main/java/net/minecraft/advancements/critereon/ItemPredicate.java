// Stand-in for the host's ItemPredicate: item-predicate JSON ({"items", "count", "predicates": {"minecraft:enchantments"}}) and its test on a stack.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.function.Predicate;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;

public record ItemPredicate(JsonObject json) implements Predicate<ItemStack> {
    public static final Codec<ItemPredicate> CODEC = ExtraCodecs.JSON_OBJECT.xmap(ItemPredicate::new, ItemPredicate::json);

    /**
     * Only "items", "count" and the "minecraft:enchantments" entry of "predicates" are tested;
     * "components" and every other sub-predicate the game checks are ignored here and so pass.
     */
    @Override public boolean test(ItemStack stack) {
        if (json.has("items") && (stack.isEmpty() || !matchesId(json.get("items"), BuiltInRegistries.ITEM.wrapAsHolder(stack.getItem())))) return false;
        if (json.has("count") && !bounds(json.get("count"), stack.getCount())) return false;
        JsonObject predicates = json.has("predicates") ? json.getAsJsonObject("predicates") : new JsonObject();
        if (predicates.has("minecraft:enchantments")) {
            for (JsonElement entry : predicates.getAsJsonArray("minecraft:enchantments")) {
                JsonObject wanted = entry.getAsJsonObject();
                int level = 0;
                for (Holder<Enchantment> enchantment : stack.getEnchantments().keySet()) {
                    if (!wanted.has("enchantments") || matchesId(wanted.get("enchantments"), enchantment)) level = Math.max(level, stack.getEnchantments().getLevel(enchantment));
                }
                // This tests the highest level among the fitting enchantments, or 0 when none
                // fits; the game needs a fitting enchantment to be present, but here a "levels"
                // range that holds 0, such as {"max": 3}, passes on a stack without one.
                if (wanted.has("levels") ? !bounds(wanted.get("levels"), level) : level == 0) return false;
            }
        }
        return true;
    }

    // The level of one enchantment on a stack (0 when it has none).
    public static int enchantmentLevel(ItemStack stack, ResourceLocation enchantment) {
        for (Holder<Enchantment> holder : stack.getEnchantments().keySet()) if (holder.is(enchantment)) return stack.getEnchantments().getLevel(holder);
        return 0;
    }

    // An id, a "#tag" or a list of ids, tested against a registry holder.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static boolean matchesId(JsonElement ids, Holder<?> holder) {
        if (ids.isJsonArray()) {
            for (JsonElement id : ids.getAsJsonArray()) if (matchesId(id, holder)) return true;
            return false;
        }
        String id = ids.getAsString();
        if (!id.startsWith("#")) return holder.is(ResourceLocation.parse(id));
        return holder.unwrapKey().map(key -> ((Holder) holder).is(TagKey.create(((net.minecraft.resources.ResourceKey) key).registryKey(), ResourceLocation.parse(id.substring(1))))).orElse(false);
    }

    // A number (exactly) or {"min", "max"} (inclusive, either may be left out).
    static boolean bounds(JsonElement range, double value) {
        if (range.isJsonPrimitive()) return value == range.getAsDouble();
        JsonObject object = range.getAsJsonObject();
        return (!object.has("min") || value >= object.get("min").getAsDouble()) && (!object.has("max") || value <= object.get("max").getAsDouble());
    }

    public static final class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder item() { return new Builder(); }

        public Builder of(ItemLike... items) {
            JsonArray ids = new JsonArray();
            for (ItemLike item : items) ids.add(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
            json.add("items", ids.size() == 1 ? ids.get(0) : ids);
            return this;
        }

        public Builder withEnchantment(ResourceLocation enchantment, int minLevel) {
            JsonObject entry = new JsonObject();
            entry.addProperty("enchantments", enchantment.toString());
            JsonObject levels = new JsonObject();
            levels.addProperty("min", minLevel);
            entry.add("levels", levels);
            JsonArray list = new JsonArray();
            list.add(entry);
            JsonObject predicates = new JsonObject();
            predicates.add("minecraft:enchantments", list);
            json.add("predicates", predicates);
            return this;
        }

        public ItemPredicate build() { return new ItemPredicate(json); }
    }
}
