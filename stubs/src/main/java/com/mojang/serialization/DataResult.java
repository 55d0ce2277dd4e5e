// Stand-in for the host's DataResult: a decoded or encoded value, or the reason it failed.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DataResult<R> {
    private final R value;
    private final String message;

    private DataResult(R value, String message) {
        this.value = value;
        this.message = message;
    }

    public record Error<R>(String message) {
    }

    public static <R> DataResult<R> success(R value) { return new DataResult<>(value, null); }

    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message.get()); }

    public Optional<R> result() { return message == null ? Optional.ofNullable(value) : Optional.empty(); }

    public Optional<Error<R>> error() { return message == null ? Optional.empty() : Optional.of(new Error<>(message)); }

    public boolean isSuccess() { return message == null; }

    public boolean isError() { return message != null; }

    public R getOrThrow() { return getOrThrow(IllegalStateException::new); }

    public <E extends Throwable> R getOrThrow(Function<String, E> failure) throws E {
        if (message != null) throw failure.apply(message);
        return value;
    }

    /**
     * Errors carry no partial value in this stub, so on error this always gives empty; the library
     * returns the partial result when an error kept one.
     */
    public Optional<R> resultOrPartial(Consumer<String> onError) {
        if (message != null) onError.accept(message);
        return result();
    }

    public Optional<R> resultOrPartial() { return result(); }

    public R orElse(R other) { return message == null ? value : other; }

    public <T> DataResult<T> map(Function<? super R, ? extends T> f) { return message == null ? success(f.apply(value)) : new DataResult<>(null, message); }

    public <T> DataResult<T> flatMap(Function<? super R, DataResult<T>> f) { return message == null ? f.apply(value) : new DataResult<>(null, message); }

    public DataResult<R> mapError(Function<String, String> f) { return message == null ? this : new DataResult<>(null, f.apply(message)); }

    @Override public String toString() { return message == null ? "DataResult.Success[" + value + "]" : "DataResult.Error['" + message + "']"; }
}
