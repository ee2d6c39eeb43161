// Stand-in for Minecraft's dedicated server: an overworld and a nether sharing one scoreboard, run by console lines.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.mojang.authlib.GameProfile;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;

/**
 * Keeps world and player saves in maps that a restart hands to the next server, never on disk.
 */
public class MinecraftServer {
	public final class_269 scoreboard;
	final Map<String, Map<String, Object>> worldData;
	final Map<String, Map<String, Object>> playerData;
	final Map<String, class_3218> levels = new LinkedHashMap<>();
	final class_3324 playerList = new class_3324(this);
	final class_2170 commands = new class_2170(this);
	public final List<String> log = new ArrayList<>();

	public MinecraftServer() {
		this(new class_269(), new HashMap<>(), new HashMap<>());
	}

	MinecraftServer(class_269 scoreboard, Map<String, Map<String, Object>> worldData, Map<String, Map<String, Object>> playerData) {
		this.scoreboard = scoreboard;
		this.worldData = worldData;
		this.playerData = playerData;
		for (String key : List.of(class_1937.field_25179, "the_nether"))
			levels.put(key, new class_3218(key, this, worldData.computeIfAbsent(key, k -> new HashMap<>())));
		CommandRegistrationCallback.EVENT.invoker().register(commands.dispatcher, new class_7157() {
		}, class_2170.class_5364.field_25421);
	}

	public class_3324 method_3760() {
		return playerList;
	}

	public class_2170 method_3734() {
		return commands;
	}

	public class_3218 method_3847(String key) {
		return levels.get(key);
	}

	public List<class_3222> players() {
		return levels.values().stream().flatMap(level -> level.players.stream()).toList();
	}

	public class_3222 player(String name) {
		return players().stream().filter(player -> player.method_7334().getName().equals(name)).findFirst().orElseThrow(() -> new IllegalArgumentException("No player named " + name));
	}

	public void print(String line) {
		log.add(line);
		System.out.println(line);
	}

	public MinecraftServer run(String line) {
		String[] words = line.trim().split(" +");
		try {
			switch (words[0]) {
			case "join" -> join(words[1]);
			case "team" -> scoreboard.method_1172(words[1], scoreboard.teams.computeIfAbsent(words[2], class_268::new));
			case "give" -> player(words[1]).method_31548().items.add(new class_1799(words[2].equals("compass") ? class_1802.field_8251 : new class_1792(words[2])));
			case "tick" -> {
				// Only END_WORLD_TICK fires here; a real tick also fires the start-of-tick and
				// server tick events.
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
					levels.values().forEach(ServerTickEvents.END_WORLD_TICK.invoker()::onEndTick);
			}
			case "die" -> die(player(words[1]));
			case "leave" -> leave(player(words[1]));
			case "travel" -> travel(player(words[1]));
			case "show" -> show(player(words[1]));
			case "restart" -> {
				return restart();
			}
			default -> commands.dispatcher.execute(line.substring(line.indexOf('/') + 1), source(line.startsWith("/") ? null : player(words[0])));
			}
		} catch (Exception e) {
			print("[error] " + e.getMessage());
		}
		return this;
	}

	class_2168 source(class_3222 player) {
		class_3218 level = player == null ? levels.get(class_1937.field_25179) : player.method_51469();
		class_243 position = player == null ? new class_243(0, 0, 0) : new class_243(player.x, player.y, player.z);
		String name = player == null ? "Server" : player.method_7334().getName();
		// Every player gets permission level 4 here, where Minecraft grants it by operator status.
		return new class_2168(class_2165.field_17395, position, class_241.field_1340, level, 4, name, class_2561.method_43470(name), this, player);
	}

	void join(String name) {
		class_3218 overworld = levels.get(class_1937.field_25179);
		class_3222 player = new class_3222(new GameProfile(name), overworld, new class_746(new GameProfile(name)));
		playerData.getOrDefault(name, Map.of()).forEach((id, data) -> {
			AttachmentType<?> type = AttachmentRegistry.TYPES.get(id);
			player.attachments.put(type, type.persistenceCodec().decode().apply(data));
		});
		// New players always start in the overworld, not where their save left them.
		overworld.players.add(player);
		ServerPlayerEvents.JOIN.invoker().onJoin(player);
	}

	void die(class_3222 player) {
		// Only ALLOW_DEATH fires, not AFTER_DEATH, and respawn is immediate in the overworld with
		// the same client object, where Minecraft builds a new one.
		if (!ServerLivingEntityEvents.ALLOW_DEATH.invoker().allowDeath(player, new class_1282(), Float.MAX_VALUE))
			return;
		class_3218 overworld = levels.get(class_1937.field_25179);
		class_3222 respawned = new class_3222(player.method_7334(), overworld, player.client);
		player.method_51469().players.remove(player);
		overworld.players.add(respawned);
		ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(player, respawned, false);
		ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(player, respawned, false);
	}

	void leave(class_3222 player) {
		ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(new class_3244(player), this);
		player.method_51469().players.remove(player);
		playerData.put(player.method_7334().getName(), save(player));
	}

	void travel(class_3222 player) {
		class_3218 origin = player.method_51469();
		class_3218 destination = levels.values().stream().filter(level -> level != origin).findFirst().get();
		origin.players.remove(player);
		destination.players.add(player);
		player.level = destination;
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.invoker().afterChangeWorld(player, origin, destination);
	}

	void show(class_3222 player) {
		class_268 team = scoreboard.method_1164(player.method_7334().getName());
		print(player.method_7334().getName() + " team=" + (team == null ? "none" : team.method_1197()) + " items=" + player.method_31548().items.stream().map(stack -> stack.method_7909().name()).toList()
				+ " client=" + save(player.client));
	}

	MinecraftServer restart() {
		players().forEach(this::leave);
		levels.values().forEach(level -> level.storage.save());
		return new MinecraftServer(scoreboard, worldData, playerData);
	}

	static Map<String, Object> save(class_1297 entity) {
		Map<String, Object> data = new TreeMap<>();
		entity.attachments.forEach((type, value) -> {
			if (type.persistenceCodec() != null)
				data.put(type.identifier().toString(), encode(type, value));
		});
		return data;
	}

	@SuppressWarnings("unchecked")
	static <A> Object encode(AttachmentType<A> type, Object value) {
		return type.persistenceCodec().encode().apply((A) value);
	}
}
