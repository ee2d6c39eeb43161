// Stand-in for Minecraft's ServerLevel (class_3218).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
	public final List<class_3222> players = new ArrayList<>();
	public final class_26 storage;

	/**
	 * Its data storage reads the given map, not save files.
	 */
	public class_3218(String key, MinecraftServer server, Map<String, Object> saved) {
		super(key, server);
		storage = new class_26(this, saved);
	}

	public List<class_3222> method_18456() {
		return players;
	}

	public class_26 method_17983() {
		return storage;
	}

	public class_3218 method_8410() {
		return this;
	}
}
