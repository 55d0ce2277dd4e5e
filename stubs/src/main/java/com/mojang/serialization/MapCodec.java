// Stand-in for the host's MapCodec: reads and writes a value as fields of a JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.BiFunction;
import java.util.function.Function;

public abstract class MapCodec<A> {
    public interface Writer<A> {
        DataResult<JsonObject> write(DynamicOps<?> ops, A value, JsonObject map);
    }

    /**
     * Reads straight from a JsonObject and leaves ops unused, unlike DataFixerUpper's MapCodec,
     * which decodes a MapLike of the ops' own type through those ops.
     */
    public abstract DataResult<A> read(DynamicOps<?> ops, JsonObject map);

    public abstract DataResult<JsonObject> write(DynamicOps<?> ops, A value, JsonObject map);

    public static <A> MapCodec<A> of(BiFunction<DynamicOps<?>, JsonObject, DataResult<A>> reader, Writer<A> writer) {
        return new MapCodec<>() {
            public DataResult<A> read(DynamicOps<?> ops, JsonObject map) { return reader.apply(ops, map); }

            public DataResult<JsonObject> write(DynamicOps<?> ops, A value, JsonObject map) { return writer.write(ops, value, map); }
        };
    }

    public static <A> MapCodec<A> unit(A value) { return of((ops, map) -> DataResult.success(value), (ops, v, map) -> DataResult.success(map)); }

    public Codec<A> codec() {
        return Codec.of((ops, value) -> write(ops, value, new JsonObject()).map(map -> (JsonElement) map),
                (ops, json) -> json.isJsonObject() ? read(ops, json.getAsJsonObject()) : DataResult.error(() -> "Not a map: " + json));
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) { return RecordCodecBuilder.of(getter, this); }

    public <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return of((ops, map) -> read(ops, map).map(to), (ops, b, map) -> write(ops, from.apply(b), map));
    }

    @SuppressWarnings("unchecked")
    public <B> MapCodec<B> flatXmap(Function<? super A, ? extends DataResult<? extends B>> to, Function<? super B, ? extends DataResult<? extends A>> from) {
        return of((ops, map) -> read(ops, map).flatMap(a -> to.apply(a).map(b -> (B) b)), (ops, b, map) -> from.apply(b).map(a -> (A) a).flatMap(a -> write(ops, a, map)));
    }
}
