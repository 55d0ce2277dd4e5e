// Stand-in for the host's Ingredient: accepts stacks of listed items or tag members; read and written as {"item"} / {"tag"} or a list of them.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public final class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient EMPTY = new Ingredient(List.of());
    /**
     * The encoder lambda ignores its ops argument and always returns a Gson JsonElement, whereas
     * vanilla's codec encodes through whatever DynamicOps it is given.
     */
    public static final Codec<Ingredient> CODEC = Codec.of((ops, ingredient) -> DataResult.success(ingredient.toJson()), (ops, json) -> fromJson(json));
    public static final Codec<Ingredient> CODEC_NONEMPTY = CODEC.validate(i -> i.isEmpty() ? DataResult.error(() -> "Item array cannot be empty") : DataResult.success(i));

    // One accepted item or tag.
    private record Value(Item item, TagKey<Item> tag) {
    }

    private final List<Value> values;

    private Ingredient(List<Value> values) {
        this.values = values;
    }

    public static Ingredient of(ItemLike... items) { return of(Arrays.stream(items).map(ItemStack::new)); }

    public static Ingredient of(Stream<ItemStack> stacks) {
        List<Value> values = stacks.filter(stack -> !stack.isEmpty()).map(stack -> new Value(stack.getItem(), null)).toList();
        return values.isEmpty() ? EMPTY : new Ingredient(values);
    }

    public static Ingredient of(TagKey<Item> tag) { return new Ingredient(List.of(new Value(null, tag))); }

    @Override public boolean test(ItemStack stack) {
        if (stack == null) return false;
        if (values.isEmpty()) return stack.isEmpty();
        for (Value value : values) {
            if (value.item() != null ? stack.getItem() == value.item() : !stack.isEmpty() && BuiltInRegistries.ITEM.wrapAsHolder(stack.getItem()).is(value.tag())) return true;
        }
        return false;
    }

    // Every accepted item as a stack; tags are read from the registry's current tag contents.
    public ItemStack[] getItems() {
        // Vanilla builds this array once and keeps it; here it is rebuilt on each call, so every
        // call returns a fresh array.
        Set<Item> items = new LinkedHashSet<>();
        for (Value value : values) {
            if (value.item() != null) items.add(value.item());
            else for (Holder<Item> holder : BuiltInRegistries.ITEM.getTagOrEmpty(value.tag())) items.add(holder.value());
        }
        return items.stream().map(ItemStack::new).toArray(ItemStack[]::new);
    }

    public boolean isEmpty() { return values.isEmpty(); }

    private JsonElement toJson() {
        JsonArray array = new JsonArray();
        for (Value value : values) {
            JsonObject object = new JsonObject();
            if (value.item() != null) object.addProperty("item", BuiltInRegistries.ITEM.getKey(value.item()).toString());
            else object.addProperty("tag", value.tag().location().toString());
            array.add(object);
        }
        return array.size() == 1 ? array.get(0) : array;
    }

    private static DataResult<Ingredient> fromJson(JsonElement json) {
        List<Value> values = new ArrayList<>();
        for (JsonElement element : json.isJsonArray() ? json.getAsJsonArray() : List.of(json)) {
            if (!element.isJsonObject()) return DataResult.error(() -> "Not an ingredient: " + element);
            JsonObject object = element.getAsJsonObject();
            // An object carrying both keys is read as a tag here, and its item is dropped; vanilla
            // rejects an object that has both item and tag.
            if (object.has("tag")) {
                values.add(new Value(null, TagKey.create(Registries.ITEM, ResourceLocation.parse(object.get("tag").getAsString()))));
            } else if (object.has("item")) {
                ResourceLocation id = ResourceLocation.parse(object.get("item").getAsString());
                if (!BuiltInRegistries.ITEM.containsKey(id)) return DataResult.error(() -> "Unknown item '" + id + "'");
                values.add(new Value(BuiltInRegistries.ITEM.get(id), null));
            } else {
                return DataResult.error(() -> "An ingredient needs an item or a tag: " + element);
            }
        }
        return DataResult.success(values.isEmpty() ? EMPTY : new Ingredient(values));
    }

    @Override public String toString() { return "Ingredient" + toJson(); }
}
