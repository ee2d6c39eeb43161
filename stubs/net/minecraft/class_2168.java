// Stand-in for Minecraft's CommandSourceStack (class_2168).
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public record class_2168(class_2165 output, class_243 method_9222, class_241 rotation, class_3218 method_9225, int permission, String name, class_2561 displayName, MinecraftServer server,
		class_1297 method_9228) {
	public class_2168 method_9217() {
		return this;
	}
}
