// Stand-in for the host's LootItemCondition: one loot-condition JSON ({"condition": ...}) and its test against a loot roll.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.function.Predicate;
import net.minecraft.advancements.critereon.EntityPredicate;
import net.minecraft.advancements.critereon.ItemPredicate;
import net.minecraft.advancements.critereon.LocationPredicate;
import net.minecraft.advancements.critereon.StatePropertiesPredicate;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.parameters.LootContextParam;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.phys.Vec3;

public final class LootItemCondition implements Predicate<LootContext> {
    /**
     * Any JSON object is accepted here, whereas the game's codec reads conditions by their type
     * and rejects unknown types.
     */
    public static final Codec<LootItemCondition> DIRECT_CODEC = ExtraCodecs.JSON_OBJECT.xmap(LootItemCondition::new, LootItemCondition::json);
    private final JsonObject json;

    public LootItemCondition(JsonObject json) {
        this.json = json;
    }

    public JsonObject json() { return json; }

    public interface Builder {
        LootItemCondition build();

        default Builder invert() {
            JsonObject inverted = new JsonObject();
            inverted.addProperty("condition", "minecraft:inverted");
            inverted.add("term", build().json());
            return () -> new LootItemCondition(inverted);
        }
    }

    public static Builder of(JsonObject json) { return () -> new LootItemCondition(json); }

    @Override public boolean test(LootContext context) { return test(json, context); }

    public static boolean allPass(JsonObject holder, LootContext context) {
        if (!holder.has("conditions")) return true;
        for (JsonElement condition : holder.getAsJsonArray("conditions")) if (!test(condition.getAsJsonObject(), context)) return false;
        return true;
    }

    private static boolean test(JsonObject json, LootContext context) {
        String type = json.get("condition").getAsString();
        ItemStack tool = context.getParamOrNull(LootContextParams.TOOL);
        switch (type.replace("minecraft:", "")) {
            case "inverted":
                return !test(json.getAsJsonObject("term"), context);
            case "any_of":
            case "alternative":
                for (JsonElement term : json.getAsJsonArray("terms")) if (test(term.getAsJsonObject(), context)) return true;
                return false;
            case "all_of":
                for (JsonElement term : json.getAsJsonArray("terms")) if (!test(term.getAsJsonObject(), context)) return false;
                return true;
            case "survives_explosion": {
                Float radius = context.getParamOrNull(LootContextParams.EXPLOSION_RADIUS);
                return radius == null || context.getRandom().nextFloat() <= 1F / radius;
            }
            case "match_tool":
                return tool != null && (!json.has("predicate") || new ItemPredicate(json.getAsJsonObject("predicate")).test(tool));
            case "block_state_property": {
                BlockState state = context.getParamOrNull(LootContextParams.BLOCK_STATE);
                return state != null && BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString().equals(ResourceLocation.parse(json.get("block").getAsString()).toString())
                        && (!json.has("properties") || new StatePropertiesPredicate(json.getAsJsonObject("properties")).matches(state));
            }
            case "random_chance":
                return context.getRandom().nextFloat() < NumberProvider.roll(json.get("chance"), context.getRandom());
            case "random_chance_with_enchanted_bonus":
                // Always uses the unenchanted chance here; the game uses the enchanted chance for
                // the attacker's level of the named enchantment when that level is above zero.
                return context.getRandom().nextFloat() < NumberProvider.roll(json.get("unenchanted_chance"), context.getRandom());
            case "killed_by_player":
                return context.hasParam(LootContextParams.LAST_DAMAGE_PLAYER);
            case "table_bonus": {
                JsonArray chances = json.getAsJsonArray("chances");
                int level = tool == null ? 0 : ItemPredicate.enchantmentLevel(tool, ResourceLocation.parse(json.get("enchantment").getAsString()));
                return context.getRandom().nextFloat() < chances.get(Math.min(level, chances.size() - 1)).getAsFloat();
            }
            case "location_check": {
                Vec3 origin = context.getParamOrNull(LootContextParams.ORIGIN);
                // Ignores the condition's offset field; the game adds that offset to the origin
                // before matching.
                return origin != null && (!json.has("predicate") || new LocationPredicate(json.getAsJsonObject("predicate")).matches(context.getLevel(), origin.x, origin.y, origin.z));
            }
            case "entity_properties": {
                String target = json.has("entity") ? json.get("entity").getAsString() : "this";
                LootContextParam<? extends Entity> param = target.equals("this") ? LootContextParams.THIS_ENTITY : target.equals("attacking_player") ? LootContextParams.LAST_DAMAGE_PLAYER
                        : target.equals("direct_attacker") ? LootContextParams.DIRECT_ATTACKING_ENTITY : LootContextParams.ATTACKING_ENTITY;
                Entity entity = context.getParamOrNull(param);
                return !json.has("predicate") || new EntityPredicate(json.getAsJsonObject("predicate")).matches(context.getLevel(), context.getParamOrNull(LootContextParams.ORIGIN), entity);
            }
            case "neoforge:loot_table_id":
                return context.getQueriedLootTableId().toString().equals(ResourceLocation.parse(json.get("loot_table_id").getAsString()).toString());
            // In the game an unknown condition type fails to load, and weather, time, score and
            // damage-source conditions are evaluated.
            default:
                // Conditions on weather, time, scores or damage sources are not modelled; they pass.
                return true;
        }
    }
}
