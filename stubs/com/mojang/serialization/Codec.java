// Replacement for DataFixerUpper's Codec: encodes to plain values and maps, and back.
package com.mojang.serialization;

import java.util.function.Function;

/**
 * Has no DynamicOps or DataResult, so bad input throws here, unlike the library, which returns an
 * error.
 */
public record Codec<A>(Function<A, Object> encode, Function<Object, A> decode) {
	public static final Codec<Boolean> BOOL = new Codec<>(value -> value, Boolean.class::cast);
	public static final Codec<Double> DOUBLE = new Codec<>(value -> value, value -> ((Number) value).doubleValue());

	public <B> Codec<B> xmap(Function<A, B> to, Function<B, A> from) {
		return new Codec<>(value -> encode.apply(from.apply(value)), value -> to.apply(decode.apply(value)));
	}

	public MapCodec<A> fieldOf(String name) {
		return new MapCodec<>(name, this, null);
	}
}
