// Stand-in for the host's Codec: reads and writes a value through a JSON tree, in any DynamicOps.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

public interface Codec<A> {
    DataResult<JsonElement> write(DynamicOps<?> ops, A value);

    DataResult<A> read(DynamicOps<?> ops, JsonElement json);

    default <T> DataResult<T> encodeStart(DynamicOps<T> ops, A value) { return write(ops, value).map(ops::fromJson); }

    default <T> DataResult<A> parse(DynamicOps<T> ops, T input) { return read(ops, ops.toJson(input)); }

    static <A> Codec<A> of(BiFunction<DynamicOps<?>, A, DataResult<JsonElement>> writer, BiFunction<DynamicOps<?>, JsonElement, DataResult<A>> reader) {
        return new Codec<>() {
            public DataResult<JsonElement> write(DynamicOps<?> ops, A value) { return writer.apply(ops, value); }

            public DataResult<A> read(DynamicOps<?> ops, JsonElement json) { return reader.apply(ops, json); }
        };
    }

    private static <A> Codec<A> primitive(String name, Function<A, JsonElement> writer, Function<JsonPrimitive, A> reader) {
        return of((ops, value) -> DataResult.success(writer.apply(value)), (ops, json) -> {
            if (!json.isJsonPrimitive()) return DataResult.error(() -> "Not a " + name + ": " + json);
            try {
                return DataResult.success(reader.apply(json.getAsJsonPrimitive()));
            } catch (RuntimeException e) {
                return DataResult.error(() -> "Not a " + name + ": " + json);
            }
        });
    }

    private static JsonPrimitive number(JsonPrimitive p) {
        if (p.isNumber()) return p;
        if (p.isBoolean()) return new JsonPrimitive(p.getAsBoolean() ? 1 : 0);
        throw new IllegalArgumentException();
    }

    Codec<String> STRING = primitive("string", JsonPrimitive::new, p -> {
        if (!p.isString()) throw new IllegalArgumentException();
        return p.getAsString();
    });
    Codec<Boolean> BOOL = primitive("boolean", JsonPrimitive::new, p -> p.isBoolean() ? p.getAsBoolean() : number(p).getAsInt() != 0);
    Codec<Integer> INT = primitive("int", JsonPrimitive::new, p -> number(p).getAsInt());
    Codec<Float> FLOAT = primitive("float", JsonPrimitive::new, p -> number(p).getAsFloat());

    static Codec<Integer> intRange(int min, int max) {
        return INT.validate(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]"));
    }

    static Codec<Float> floatRange(float min, float max) {
        return FLOAT.validate(v -> v >= min && v <= max ? DataResult.success(v) : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]"));
    }

    static <A> Codec<A> unit(A value) { return unit(() -> value); }

    static <A> Codec<A> unit(Supplier<A> value) { return of((ops, v) -> DataResult.success(new JsonObject()), (ops, json) -> DataResult.success(value.get())); }

    static <A> Codec<List<A>> list(Codec<A> element) {
        return of((ops, values) -> {
            JsonArray array = new JsonArray();
            for (A value : values) {
                DataResult<JsonElement> item = element.write(ops, value);
                if (item.isError()) return item;
                array.add(item.getOrThrow());
            }
            return DataResult.success(array);
        }, (ops, json) -> {
            if (!json.isJsonArray()) return DataResult.error(() -> "Not a list: " + json);
            List<A> values = new ArrayList<>();
            for (JsonElement item : json.getAsJsonArray()) {
                DataResult<A> value = element.read(ops, item);
                // A failing element ends the read with its message alone; the library's list codec
                // keeps the elements that did decode as a partial result.
                if (value.isError()) return DataResult.error(() -> value.error().orElseThrow().message());
                values.add(value.getOrThrow());
            }
            return DataResult.success(values);
        });
    }

    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keys, Codec<V> values) {
        return of((ops, map) -> {
            JsonObject object = new JsonObject();
            for (Map.Entry<K, V> entry : map.entrySet()) {
                DataResult<JsonElement> key = keys.write(ops, entry.getKey());
                DataResult<JsonElement> value = values.write(ops, entry.getValue());
                if (key.isError()) return key;
                if (value.isError()) return value;
                object.add(key.getOrThrow().getAsString(), value.getOrThrow());
            }
            return DataResult.success(object);
        }, (ops, json) -> {
            if (!json.isJsonObject()) return DataResult.error(() -> "Not a map: " + json);
            Map<K, V> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                DataResult<K> key = keys.read(ops, new JsonPrimitive(entry.getKey()));
                DataResult<V> value = values.read(ops, entry.getValue());
                // The first bad key or value ends the read with no partial map; the library's map
                // codec keeps the entries that decoded and joins the errors.
                if (key.isError()) return DataResult.error(() -> key.error().orElseThrow().message());
                if (value.isError()) return DataResult.error(() -> value.error().orElseThrow().message());
                map.put(key.getOrThrow(), value.getOrThrow());
            }
            return DataResult.success(map);
        });
    }

    default Codec<List<A>> listOf() { return list(this); }

    default <B> Codec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of((ops, b) -> write(ops, from.apply(b)), (ops, json) -> read(ops, json).map(to));
    }

    default <B> Codec<B> comapFlatMap(Function<? super A, ? extends DataResult<? extends B>> to, Function<? super B, ? extends A> from) {
        return of((ops, b) -> write(ops, from.apply(b)), (ops, json) -> read(ops, json).flatMap(a -> to.apply(a).map(b -> (B) b)));
    }

    default <B> Codec<B> flatXmap(Function<? super A, ? extends DataResult<? extends B>> to, Function<? super B, ? extends DataResult<? extends A>> from) {
        return of((ops, b) -> from.apply(b).map(a -> (A) a).flatMap(a -> write(ops, a)), (ops, json) -> read(ops, json).flatMap(a -> to.apply(a).map(b -> (B) b)));
    }

    default Codec<A> validate(Function<A, DataResult<A>> check) { return flatXmap(check, check); }

    default Codec<A> orElse(A fallback) { return of(this::write, (ops, json) -> DataResult.success(read(ops, json).orElse(fallback))); }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.of((ops, map) -> map.has(name) ? read(ops, map.get(name)).mapError(e -> name + ": " + e) : DataResult.error(() -> "No key " + name + " in " + map),
                (ops, value, map) -> write(ops, value).map(json -> {
                    map.add(name, json);
                    return map;
                }));
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.of((ops, map) -> map.has(name) ? read(ops, map.get(name)).map(Optional::of) : DataResult.success(Optional.empty()),
                (ops, value, map) -> value.isEmpty() ? DataResult.success(map) : write(ops, value.get()).map(json -> {
                    map.add(name, json);
                    return map;
                }));
    }

    default MapCodec<A> optionalFieldOf(String name, A fallback) {
        return optionalFieldOf(name).xmap(o -> o.orElse(fallback), a -> a.equals(fallback) ? Optional.empty() : Optional.of(a));
    }

    default <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return dispatch("type", type, codec);
    }

    @SuppressWarnings("unchecked")
    default <E> Codec<E> dispatch(String key, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        return of((ops, value) -> {
            A kind = type.apply(value);
            return write(ops, kind).flatMap(id -> {
                JsonObject map = new JsonObject();
                map.add(key, id);
                return ((MapCodec<E>) codec.apply(kind)).write(ops, value, map).map(m -> (JsonElement) m);
            });
        }, (ops, json) -> {
            if (!json.isJsonObject() || !json.getAsJsonObject().has(key)) return DataResult.error(() -> "No " + key + " in " + json);
            return read(ops, json.getAsJsonObject().get(key)).flatMap(kind -> {
                MapCodec<? extends E> inner = codec.apply(kind);
                return inner == null ? DataResult.error(() -> "Unknown " + key + " " + kind) : inner.read(ops, json.getAsJsonObject()).map(e -> (E) e);
            });
        });
    }
}
