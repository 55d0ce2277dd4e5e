// Stand-in for the host's Products: the grouped fields of a record codec, applied to the record's constructor.
package com.mojang.datafixers;

import com.google.gson.JsonObject;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Groups stop at eight fields here (P1 to P8), where the library's products run to sixteen, and
 * only P1 and P2 offer and, while the library's larger products can also be extended.
 */
public final class Products {
    private Products() {
    }

    public interface F3<A, B, C, R> { R apply(A a, B b, C c); }

    public interface F4<A, B, C, D, R> { R apply(A a, B b, C c, D d); }

    public interface F5<A, B, C, D, E, R> { R apply(A a, B b, C c, D d, E e); }

    public interface F6<A, B, C, D, E, F, R> { R apply(A a, B b, C c, D d, E e, F f); }

    public interface F7<A, B, C, D, E, F, G, R> { R apply(A a, B b, C c, D d, E e, F f, G g); }

    public interface F8<A, B, C, D, E, F, G, H, R> { R apply(A a, B b, C c, D d, E e, F f, G g, H h); }

    // Reads every field in order and hands the values to the constructor; writes every getter's value.
    @SuppressWarnings({"unchecked", "rawtypes"})
    static <O> RecordCodecBuilder<O, O> build(List<RecordCodecBuilder<O, ?>> fields, Function<Object[], O> constructor) {
        MapCodec<O> codec = MapCodec.of((ops, map) -> {
            Object[] values = new Object[fields.size()];
            for (int i = 0; i < values.length; i++) {
                DataResult<?> value = fields.get(i).codec().read(ops, map);
                // Decoding stops at the first field that fails and reports only that field's
                // message, while the library gathers the messages of all failing fields into one
                // result.
                if (value.isError()) return DataResult.error(() -> value.error().orElseThrow().message());
                values[i] = value.getOrThrow();
            }
            return DataResult.success(constructor.apply(values));
        }, (ops, value, map) -> {
            for (RecordCodecBuilder field : fields) {
                DataResult<JsonObject> written = field.codec().write(ops, field.getter().apply(value), map);
                if (written.isError()) return written;
            }
            return DataResult.success(map);
        });
        return RecordCodecBuilder.of(Function.identity(), codec);
    }

    public record P1<O, A>(RecordCodecBuilder<O, A> a) {
        public <B> P2<O, A, B> and(RecordCodecBuilder<O, B> b) { return new P2<>(a, b); }

        /**
         * The instance argument is unused in this stub; the library's apply combines the fields
         * through that applicative instance.
         */
        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, Function<A, O> f) { return build(List.of(a), v -> f.apply((A) v[0])); }
    }

    public record P2<O, A, B>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
        public <C> P3<O, A, B, C> and(RecordCodecBuilder<O, C> c) { return new P3<>(a, b, c); }

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, BiFunction<A, B, O> f) { return build(List.of(a, b), v -> f.apply((A) v[0], (B) v[1])); }
    }

    public record P3<O, A, B, C>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, F3<A, B, C, O> f) { return build(List.of(a, b, c), v -> f.apply((A) v[0], (B) v[1], (C) v[2])); }
    }

    public record P4<O, A, B, C, D>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d) {

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, F4<A, B, C, D, O> f) {
            return build(List.of(a, b, c, d), v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3]));
        }
    }

    public record P5<O, A, B, C, D, E>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e) {

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, F5<A, B, C, D, E, O> f) {
            return build(List.of(a, b, c, d, e), v -> f.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4]));
        }
    }

    public record P6<O, A, B, C, D, E, F>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e,
            RecordCodecBuilder<O, F> f) {

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, F6<A, B, C, D, E, F, O> fn) {
            return build(List.of(a, b, c, d, e, f), v -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5]));
        }
    }

    public record P7<O, A, B, C, D, E, F, G>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d, RecordCodecBuilder<O, E> e,
            RecordCodecBuilder<O, F> f, RecordCodecBuilder<O, G> g) {

        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, F7<A, B, C, D, E, F, G, O> fn) {
            return build(List.of(a, b, c, d, e, f, g), v -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5], (G) v[6]));
        }
    }

    public record P8<O, A, B, C, D, E, F, G, H>(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c, RecordCodecBuilder<O, D> d,
            RecordCodecBuilder<O, E> e, RecordCodecBuilder<O, F> f, RecordCodecBuilder<O, G> g, RecordCodecBuilder<O, H> h) {
        @SuppressWarnings("unchecked")
        public RecordCodecBuilder<O, O> apply(RecordCodecBuilder.Instance<O> instance, F8<A, B, C, D, E, F, G, H, O> fn) {
            return build(List.of(a, b, c, d, e, f, g, h), v -> fn.apply((A) v[0], (B) v[1], (C) v[2], (D) v[3], (E) v[4], (F) v[5], (G) v[6], (H) v[7]));
        }
    }
}
