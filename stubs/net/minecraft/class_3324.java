// Stand-in for Minecraft's PlayerList (class_3324).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_3324(MinecraftServer server) {
	/**
	 * Prints instead of sending.
	 */
	public void method_43514(class_2561 message, boolean overlay) {
		server.print("[chat] " + message.getString());
	}
}
