// Replacement for DataFixerUpper's RecordCodecBuilder: a record of three fields as a map.
package com.mojang.serialization.codecs;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
	public static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
		return builder.apply(new Instance<>());
	}

	void write(O value, Map<String, Object> map) {
		map.put(field.name(), field.codec().encode().apply(getter.apply(value)));
	}

	F read(Object map) {
		Object value = ((Map<?, ?>) map).get(field.name());
		// A missing key gives the fallback, or null without orElse, whereas the library's fieldOf
		// reports an error.
		return value == null ? field.fallback() : field.codec().decode().apply(value);
	}

	public static class Instance<O> {
		/**
		 * Only three fields are supported here; the library takes up to sixteen.
		 */
		public <F1, F2, F3> P3<O, F1, F2, F3> group(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
			return new P3<>(f1, f2, f3);
		}
	}

	public record P3<O, F1, F2, F3>(RecordCodecBuilder<O, F1> f1, RecordCodecBuilder<O, F2> f2, RecordCodecBuilder<O, F3> f3) {
		public Codec<O> apply(Instance<O> instance, Function3<F1, F2, F3, O> function) {
			return new Codec<>(value -> {
				Map<String, Object> map = new LinkedHashMap<>();
				f1.write(value, map);
				f2.write(value, map);
				f3.write(value, map);
				return map;
			}, map -> function.apply(f1.read(map), f2.read(map), f3.read(map)));
		}
	}

	public interface Function3<T1, T2, T3, R> {
		R apply(T1 t1, T2 t2, T3 t3);
	}
}
