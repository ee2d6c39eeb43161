// Stand-in for Minecraft's DimensionDataStorage (class_26): loads saved data through its type's codec, and saves it back when dirty.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_26 {
	final Map<String, Object> saved;
	final class_18.class_10740 context;
	final Map<class_10741<?>, class_18> loaded = new LinkedHashMap<>();

	class_26(class_3218 level, Map<String, Object> saved) {
		this.saved = saved;
		context = new class_18.class_10740(level);
	}

	@SuppressWarnings("unchecked")
	public <T extends class_18> T method_17924(class_10741<T> type) {
		return (T) loaded.computeIfAbsent(type,
				t -> saved.containsKey(type.id()) ? type.codec().apply(context).decode().apply(saved.get(type.id())) : type.constructor().apply(context));
	}

	/**
	 * Saves dirty data into the in-memory map rather than to files on disk.
	 */
	public void save() {
		loaded.forEach((type, data) -> {
			if (data.dirty)
				saved.put(type.id(), encode(type, data));
		});
	}

	@SuppressWarnings("unchecked")
	<T extends class_18> Object encode(class_10741<T> type, class_18 data) {
		return type.codec().apply(context).encode().apply((T) data);
	}
}
