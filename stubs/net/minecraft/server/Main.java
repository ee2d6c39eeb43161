// Stand-in for Minecraft's dedicated server start and the Fabric loader: runs the entrypoints of fabric.mod.json, then reads console lines.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public class Main {
	static boolean loaded;

	public static synchronized void load() throws Exception {
		if (loaded)
			return;
		loaded = true;
		JsonObject entrypoints = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints");
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("main"))
			((ModInitializer) create(entrypoint)).onInitialize();
		// Client entrypoints run here too, unlike a Fabric dedicated server, which runs main and
		// server ones.
		for (JsonElement entrypoint : entrypoints.getAsJsonArray("client"))
			((ClientModInitializer) create(entrypoint)).onInitializeClient();
	}

	static Object create(JsonElement entrypoint) throws Exception {
		// Only plain class names work here.
		return Class.forName(entrypoint.getAsString()).getConstructor().newInstance();
	}

	public static void main(String[] args) throws Exception {
		load();
		MinecraftServer server = new MinecraftServer();
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = console.readLine()) != null;)
			if (!line.isBlank())
				server = server.run(line);
	}
}
