// Stand-in for Minecraft's CompoundTag (class_2487).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.serialization.Codec;

public class class_2487 {
	@SuppressWarnings("unchecked")
	public static final Codec<class_2487> field_25128 = new Codec<>(tag -> new LinkedHashMap<>(tag.map), map -> {
		class_2487 tag = new class_2487();
		tag.map.putAll((Map<String, Object>) map);
		return tag;
	});
	final Map<String, Object> map = new LinkedHashMap<>();

	/**
	 * Only a stored Double counts; Minecraft's tag converts any numeric tag to a double.
	 */
	public double method_68563(String key, double fallback) {
		return map.get(key) instanceof Double value ? value : fallback;
	}

	public boolean method_68566(String key, boolean fallback) {
		return map.get(key) instanceof Boolean value ? value : fallback;
	}

	public void method_10549(String key, double value) {
		map.put(key, value);
	}

	public void method_10556(String key, boolean value) {
		map.put(key, value);
	}
}
