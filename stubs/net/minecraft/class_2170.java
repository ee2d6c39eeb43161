// Stand-in for Minecraft's Commands (class_2170): holds the dispatcher; a vanilla command is recorded and printed, not run.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;

import net.minecraft.server.MinecraftServer;

public class class_2170 {
	public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	final MinecraftServer server;

	public class_2170(MinecraftServer server) {
		this.server = server;
	}

	public static ArgumentBuilder<class_2168> method_9247(String name) {
		return new ArgumentBuilder<>(name, null);
	}

	public static ArgumentBuilder<class_2168> method_9244(String name, ArgumentType<?> type) {
		return new ArgumentBuilder<>(name, type);
	}

	/**
	 * Only prints the command, unlike Minecraft, which parses and runs it for the source.
	 */
	public void method_44252(class_2168 source, String command) {
		server.print("[command] " + command);
	}

	public enum class_5364 {
		field_25421
	}
}
