// Stand-in for the host's LootTable: loot-table JSON and the roll that turns it into stacks (pools, entries, conditions, functions), then the global loot modifiers.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;
import net.neoforged.neoforge.common.loot.LootModifierManager;

public class LootTable {
    public static final LootTable EMPTY = new LootTable(new JsonObject());
    public static final Codec<LootTable> DIRECT_CODEC = ExtraCodecs.JSON_OBJECT.xmap(LootTable::new, LootTable::json);
    private final JsonObject json;
    private ResourceLocation lootTableId;

    public LootTable(JsonObject json) {
        this.json = json;
    }

    public JsonObject json() { return json; }

    public void setLootTableId(ResourceLocation id) { lootTableId = id; }

    // Rolls the table and hands the stacks through every loaded global loot modifier.
    public ObjectArrayList<ItemStack> getRandomItems(LootParams params) { return getRandomItems(new LootContext.Builder(params).create(java.util.Optional.empty())); }

    /**
     * Stacks larger than their item's max size are kept whole in this stub, whereas the game
     * splits them into full-size stacks before the global loot modifiers see the list.
     */
    public ObjectArrayList<ItemStack> getRandomItems(LootContext context) {
        context.setQueriedLootTableId(lootTableId);
        ObjectArrayList<ItemStack> loot = new ObjectArrayList<>();
        roll(context, loot);
        for (IGlobalLootModifier modifier : LootModifierManager.getAllLootMods()) loot = modifier.apply(loot, context);
        return loot;
    }

    private void roll(LootContext context, List<ItemStack> out) {
        if (!json.has("pools")) return;
        for (JsonElement element : json.getAsJsonArray("pools")) {
            JsonObject pool = element.getAsJsonObject();
            if (!LootItemCondition.allPass(pool, context)) continue;
            RandomSource random = context.getRandom();
            // Bonus rolls scale with luck, which no roll here has.
            int rolls = NumberProvider.rollInt(pool.get("rolls"), random);
            for (int i = 0; i < rolls; i++) {
                List<JsonObject> chosen = new ArrayList<>();
                int total = 0;
                for (JsonElement entry : pool.getAsJsonArray("entries")) {
                    for (JsonObject candidate : expand(entry.getAsJsonObject(), context)) {
                        chosen.add(candidate);
                        total += weight(candidate);
                    }
                }
                if (total <= 0) continue;
                int pick = random.nextInt(total);
                for (JsonObject candidate : chosen) {
                    pick -= weight(candidate);
                    if (pick < 0) {
                        List<ItemStack> made = new ArrayList<>();
                        create(candidate, context, made);
                        for (ItemStack stack : made) out.add(applyFunctions(applyFunctions(stack, pool, context), json, context));
                        break;
                    }
                }
            }
        }
    }

    /**
     * The entry's quality is ignored in this stub; the game's weight is floor(weight + quality ×
     * luck), never below 0.
     */
    private static int weight(JsonObject entry) {
        return Math.max(0, entry.has("weight") ? entry.get("weight").getAsInt() : 1);
    }

    // The single entries an entry stands for this roll: alternatives pick their first passing child, groups all, sequences until one fails.
    private static List<JsonObject> expand(JsonObject entry, LootContext context) {
        List<JsonObject> result = new ArrayList<>();
        if (!LootItemCondition.allPass(entry, context)) return result;
        String type = entry.get("type").getAsString().replace("minecraft:", "");
        if (!type.equals("alternatives") && !type.equals("group") && !type.equals("sequence")) {
            result.add(entry);
            return result;
        }
        for (JsonElement child : entry.getAsJsonArray("children")) {
            List<JsonObject> expanded = expand(child.getAsJsonObject(), context);
            if (type.equals("alternatives") && !expanded.isEmpty()) return expanded;
            if (type.equals("sequence") && expanded.isEmpty()) return result;
            result.addAll(expanded);
        }
        return result;
    }

    private static void create(JsonObject entry, LootContext context, List<ItemStack> out) {
        String type = entry.get("type").getAsString().replace("minecraft:", "");
        List<ItemStack> made = new ArrayList<>();
        if (type.equals("item")) {
            made.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.get("name").getAsString()))));
        } else if (type.equals("tag")) {
            TagKey<Item> tag = TagKey.create(Registries.ITEM, ResourceLocation.parse(entry.get("name").getAsString()));
            List<Holder<Item>> items = new ArrayList<>();
            BuiltInRegistries.ITEM.getTagOrEmpty(tag).forEach(items::add);
            // In this stub an expanded tag is one weighted candidate that yields one uniformly
            // picked item. In the game, each item in the tag becomes its own candidate with the
            // entry's weight, so a tag of 4 items weighs four times as much in the pick.
            if (entry.has("expand") && entry.get("expand").getAsBoolean()) {
                if (!items.isEmpty()) made.add(new ItemStack(items.get(context.getRandom().nextInt(items.size())).value()));
            } else {
                items.forEach(holder -> made.add(new ItemStack(holder.value())));
            }
        } else if (type.equals("loot_table")) {
            JsonElement value = entry.get("value");
            LootTable table = value.isJsonObject() ? new LootTable(value.getAsJsonObject())
                    : context.getLevel().getServer().reloadableRegistries().getLootTable(ResourceKey.create(Registries.LOOT_TABLE, ResourceLocation.parse(value.getAsString())));
            // This stub has no guard against a table that nests itself, whereas the game detects
            // the loop, logs a warning and rolls nothing for it.
            table.roll(context, made);
        }
        for (ItemStack stack : made) out.add(applyFunctions(stack, entry, context));
    }

    private static ItemStack applyFunctions(ItemStack stack, JsonObject holder, LootContext context) {
        if (!holder.has("functions")) return stack;
        for (JsonElement element : holder.getAsJsonArray("functions")) {
            JsonObject function = element.getAsJsonObject();
            if (LootItemCondition.allPass(function, context)) stack = apply(stack, function, context);
        }
        return stack;
    }

    private static ItemStack apply(ItemStack stack, JsonObject function, LootContext context) {
        RandomSource random = context.getRandom();
        ItemStack tool = context.getParamOrNull(LootContextParams.TOOL);
        switch (function.get("function").getAsString().replace("minecraft:", "")) {
            case "set_count": {
                int count = NumberProvider.rollInt(function.get("count"), random);
                stack.setCount(function.has("add") && function.get("add").getAsBoolean() ? stack.getCount() + count : count);
                break;
            }
            case "apply_bonus": {
                int level = tool == null ? 0 : ItemPredicate.enchantmentLevel(tool, ResourceLocation.parse(function.get("enchantment").getAsString()));
                JsonObject parameters = function.has("parameters") ? function.getAsJsonObject("parameters") : new JsonObject();
                int count = stack.getCount();
                switch (function.get("formula").getAsString().replace("minecraft:", "")) {
                    case "ore_drops" -> count *= level > 0 ? Math.max(0, random.nextInt(level + 2) - 1) + 1 : 1;
                    case "binomial_with_bonus_count" -> {
                        for (int i = 0; i < level + parameters.get("extra").getAsInt(); i++) if (random.nextFloat() < parameters.get("probability").getAsFloat()) count++;
                    }
                    default -> count += level > 0 ? random.nextInt(parameters.get("bonusMultiplier").getAsInt() * level + 1) : 0;
                }
                stack.setCount(count);
                break;
            }
            case "explosion_decay": {
                Float radius = context.getParamOrNull(LootContextParams.EXPLOSION_RADIUS);
                if (radius != null) {
                    int kept = 0;
                    for (int i = 0; i < stack.getCount(); i++) if (random.nextFloat() <= 1F / radius) kept++;
                    stack.setCount(kept);
                }
                break;
            }
            case "limit_count": {
                JsonElement limit = function.get("limit");
                int count = stack.getCount();
                if (limit.isJsonObject() && limit.getAsJsonObject().has("min")) count = Math.max(count, NumberProvider.rollInt(limit.getAsJsonObject().get("min"), random));
                if (limit.isJsonObject() && limit.getAsJsonObject().has("max")) count = Math.min(count, NumberProvider.rollInt(limit.getAsJsonObject().get("max"), random));
                stack.setCount(count);
                break;
            }
            default:
                // Functions that change components, names or enchantments are not modelled.
                break;
        }
        return stack;
    }

    public static Builder lootTable() { return new Builder(); }

    public static class Builder {
        private final JsonObject json = new JsonObject();

        public Builder withPool(LootPool.Builder pool) {
            if (!json.has("pools")) json.add("pools", new JsonArray());
            json.getAsJsonArray("pools").add(pool.build());
            return this;
        }

        public Builder apply(LootItemFunction.Builder function) {
            if (!json.has("functions")) json.add("functions", new JsonArray());
            json.getAsJsonArray("functions").add(function.build().json());
            return this;
        }

        public Builder setParamSet(LootContextParamSet set) {
            json.addProperty("type", set.name().toString());
            return this;
        }

        public Builder setRandomSequence(ResourceLocation sequence) {
            json.addProperty("random_sequence", sequence.toString());
            return this;
        }

        public LootTable build() {
            JsonObject ordered = new JsonObject();
            if (json.has("type")) ordered.add("type", json.get("type"));
            json.entrySet().forEach(e -> ordered.add(e.getKey(), e.getValue()));
            return new LootTable(ordered);
        }
    }
}
