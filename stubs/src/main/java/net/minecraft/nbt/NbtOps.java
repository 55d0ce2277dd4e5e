// Stand-in for the host's NbtOps: the NBT format for codecs (JSON objects, lists, strings and numbers map to their NBT kinds).
package net.minecraft.nbt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.DynamicOps;
import java.math.BigDecimal;

public final class NbtOps implements DynamicOps<Tag> {
    public static final NbtOps INSTANCE = new NbtOps();

    private NbtOps() {
    }

    @Override public JsonElement toJson(Tag tag) {
        if (tag instanceof CompoundTag compound) {
            JsonObject object = new JsonObject();
            compound.getAllKeys().forEach(key -> object.add(key, toJson(compound.get(key))));
            return object;
        }
        if (tag instanceof ListTag list) {
            JsonArray array = new JsonArray();
            list.forEach(item -> array.add(toJson(item)));
            return array;
        }
        if (tag instanceof IntArrayTag ints) {
            JsonArray array = new JsonArray();
            for (int value : ints.values()) array.add(value);
            return array;
        }
        if (tag instanceof LongArrayTag longs) {
            JsonArray array = new JsonArray();
            for (long value : longs.values()) array.add(value);
            return array;
        }
        if (tag instanceof NumericTag number) return new JsonPrimitive(number.getAsNumber());
        return new JsonPrimitive(tag.getAsString());
    }

    @Override public Tag fromJson(JsonElement json) {
        if (json.isJsonObject()) {
            CompoundTag compound = new CompoundTag();
            json.getAsJsonObject().entrySet().forEach(e -> compound.put(e.getKey(), fromJson(e.getValue())));
            return compound;
        }
        if (json.isJsonArray()) {
            ListTag list = new ListTag();
            json.getAsJsonArray().forEach(item -> list.add(fromJson(item)));
            return list;
        }
        // JSON null becomes an empty compound; the host's NbtOps has the end tag as its empty
        // value.
        if (json.isJsonNull()) return new CompoundTag();
        JsonPrimitive primitive = json.getAsJsonPrimitive();
        if (primitive.isBoolean()) return NumericTag.of((byte) (primitive.getAsBoolean() ? 1 : 0));
        if (primitive.isString()) return StringTag.valueOf(primitive.getAsString());
        Number number = primitive.getAsNumber();
        if (number instanceof Byte || number instanceof Short || number instanceof Integer || number instanceof Long || number instanceof Float || number instanceof Double)
            return NumericTag.of(number);
        // A number parsed from text: an int or long when whole, otherwise a double.
        BigDecimal exact = primitive.getAsBigDecimal();
        // Whole numbers become int or long and others double, whereas DataFixerUpper's JsonOps
        // conversion picks the narrowest fit, such as a byte for 5.
        if (exact.stripTrailingZeros().scale() <= 0) {
            long whole = exact.longValue();
            return whole == (int) whole ? NumericTag.of((int) whole) : NumericTag.of(whole);
        }
        return NumericTag.of(exact.doubleValue());
    }
}
