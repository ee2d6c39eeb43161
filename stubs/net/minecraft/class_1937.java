// Stand-in for Minecraft's Level (class_1937); a dimension key is its name.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

/**
 * Registry access is empty here, unlike Minecraft's, which carries the registries.
 */
public abstract class class_1937 implements class_1936 {
	public static final String field_25179 = "overworld";
	final String key;
	final MinecraftServer server;

	class_1937(String key, MinecraftServer server) {
		this.key = key;
		this.server = server;
	}

	public boolean method_8608() {
		return false;
	}

	public String method_27983() {
		return key;
	}

	public class_269 method_8428() {
		return server.scoreboard;
	}

	public MinecraftServer method_8503() {
		return server;
	}

	public class_7225.class_7874 method_30349() {
		return class_7225.class_7874.EMPTY;
	}
}
