/*
 * Drives the mod end to end on a scripted server. Each test first joins Alex to runners and Bob
 * and Carl to hunters, then feeds lines such as commands, ticks, deaths and leaves. It checks the
 * server log, the map and player variables, teams and inventories. A leading name marks the player
 * who runs a command.
 */
package net.mcreator.speedrunnerhunterswap.network;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.speedrunnerhunterswap.network.SpeedrunnerhunterswapModVariables.MapVariables;
import net.mcreator.speedrunnerhunterswap.network.SpeedrunnerhunterswapModVariables.PlayerVariables;
import net.minecraft.class_1937;
import net.minecraft.class_3222;
import net.minecraft.server.Main;
import net.minecraft.server.MinecraftServer;

class SpeedrunnerhunterswapModTest {
	/**
	 * These exact log lines are matched whole by count, so any change to the mod's command text
	 * breaks the tests that use them.
	 */
	static final String SWAP = "[command] tag @a[team=runners] add old_runner";
	static final String CLEAR_EYES = "[command] execute as @a[team=runners] store result score #transfer eyes run clear @s ender_eye";
	MinecraftServer server;

	@BeforeEach
	void start() throws Exception {
		Main.load();
		server = new MinecraftServer();
		run("join Alex", "join Bob", "join Carl", "team Alex runners", "team Bob hunters", "team Carl hunters");
	}

	/**
	 * Keeps the server that each line returns, so later lines and helpers see the instance the
	 * last line produced.
	 */
	void run(String... lines) {
		for (String line : lines)
			server = server.run(line);
	}

	long count(String line) {
		return server.log.stream().filter(line::equals).count();
	}

	MapVariables map() {
		return MapVariables.get(server.method_3847(class_1937.field_25179));
	}

	/**
	 * With client true it reads the player's client copy, where synced values arrive; with false
	 * it reads the server-side attachment.
	 */
	PlayerVariables vars(String name, boolean client) {
		class_3222 player = server.player(name);
		return (client ? player.client : player).getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES);
	}

	String team(String name) {
		return server.scoreboard.method_1164(name).method_1197();
	}

	@Test
	void startLoadsTheEntrypointsAndRegistersBothCommands() {
		run("Alex /swaptimer 20", "Alex /shwap", "Alex /nope");
		// Twenty ticks at twenty per second give 1 Seconds; /shwap logs nothing, and the unknown
		// word fails.
		assertEquals(List.of("[to Alex] \u00A77\u00A7lTimer set to \u00A7a\u00A7l1\u00A77\u00A7l Seconds", "[error] Unknown or incorrect argument: nope"), server.log);
	}

	@Test
	void runnerLosesCompassesEachTickHunterKeepsThem() {
		run("give Alex compass", "give Alex compass", "give Alex ender_eye", "give Bob compass", "tick");
		// Alex is a runner, so both compasses go in one tick and the eye stays; Bob, a hunter,
		// keeps his compass.
		assertEquals("ender_eye", server.player("Alex").method_31548().items.get(0).method_7909().name());
		assertEquals(1, server.player("Alex").method_31548().items.size());
		assertEquals(1, server.player("Bob").method_31548().items.size());
	}

	@Test
	void playerVariablesReachTheClientWhenDirtyOrOnTravel() {
		vars("Alex", false).RunnerID = 3;
		run("tick");
		// Setting a field alone sends nothing; only after markSyncDirty does the next tick deliver
		// 3, while travel delivers Bob's 5 without marking.
		assertEquals(0, vars("Alex", true).RunnerID);
		vars("Alex", false).markSyncDirty();
		run("tick");
		assertEquals(3, vars("Alex", true).RunnerID);
		vars("Bob", false).RunnerID = 5;
		run("travel Bob");
		assertEquals(5, vars("Bob", true).RunnerID);
	}

	@Test
	void swapTimerSetsBothTimersAndTellsThePlayerOnlyFromAnEntity() {
		run("/swaptimer 5");
		// Run with no player, the command leaves SWAPTimer at 12000.
		assertEquals(12000, map().SWAPTimer);
		run("Alex /swaptimer 600", "Alex /swaptimer 1500");
		assertEquals(1500, map().SWAPTimer);
		assertEquals(1500, map().NBTSHSWAPTIMER);
		// 600 ticks divided by 20 gives 30 seconds; 1500 ticks gives 75 seconds, shown as 1.0
		// minutes and 15.0 seconds.
		assertEquals(List.of("[to Alex] \u00A77\u00A7lTimer set to \u00A7a\u00A7l30\u00A77\u00A7l Seconds",
				"[to Alex] \u00A77\u00A7lTimer set to \u00A7a\u00A7l1.0\u00A77\u00A7l Minutes and 15.0\u00A77\u00A7l Seconds"), server.log);
	}

	@Test
	void shwapFromAPlayerSwapsOnTheNextTick() {
		// A console /shwap swaps nothing; Alex's sets Shwaper on every player, Carl included.
		run("/shwap", "tick");
		assertEquals(0, count(SWAP));
		run("Alex /shwap");
		assertTrue(vars("Carl", false).Shwaper);
		run("tick");
		assertEquals(1, count(SWAP));
	}

	@Test
	void timedSwapCountsDownOnOverworldTicksOnly() {
		// Without /shwap the countdown stays at 3. /shwap zeroes it, so the next tick swaps and
		// leaves 2. Eyes are cleared one tick later, and the second swap comes three ticks after
		// the first, matching SWAPTimer 3.
		run("Alex /swaptimer 3", "tick");
		assertEquals(3, map().NBTSHSWAPTIMER);
		run("Alex /shwap", "tick");
		assertEquals(1, count(SWAP));
		assertEquals(2, map().NBTSHSWAPTIMER);
		run("tick");
		assertEquals(1, count(CLEAR_EYES));
		run("tick");
		assertEquals(1, count(SWAP));
		run("tick");
		assertEquals(2, count(SWAP));
		assertEquals(3, map().SWAPTimer);
	}

	@Test
	void runnerDeathSwapsOnTheNextTickHunterDeathDoesNot() {
		// Bob is a hunter, so his death adds no swap; Alex's death as runner adds one on the next
		// tick.
		run("Alex /shwap", "tick", "die Bob", "tick");
		assertEquals(1, count(SWAP));
		run("die Alex", "tick");
		assertEquals(2, count(SWAP));
	}

	@Test
	void deathKeepsShwaperAndRunnerIdButNotBecameRunner() {
		PlayerVariables vars = vars("Bob", false);
		vars.Shwaper = true;
		vars.RunnerID = 2;
		vars.becamerunnerthisturn = true;
		run("die Bob");
		// Death yields a new attachment object: Shwaper and RunnerID carry over, and
		// becamerunnerthisturn starts false.
		assertNotSame(vars, vars("Bob", false));
		assertTrue(vars("Bob", false).Shwaper);
		assertEquals(2, vars("Bob", false).RunnerID);
		assertFalse(vars("Bob", false).becamerunnerthisturn);
	}

	@Test
	void leavingRunnerHandsTheRoleToTheFirstHunterLeavingHunterChangesNothing() {
		run("leave Alex");
		// When Alex, the runner, leaves, Bob, the first hunter, joins runners and Alex goes to
		// hunters; Carl leaving adds no log line.
		assertEquals(List.of("[chat] \u00A7a\u00A7lBob\u00A77\u00A7l is now the \u00A7d\u00A7lRunner!"), server.log);
		run("leave Carl");
		assertEquals(1, server.log.size());
		assertEquals("runners hunters hunters", team("Bob") + " " + team("Alex") + " " + team("Carl"));
	}

	@Test
	void variablesSurviveRestartAndReachTheClientOnJoin() {
		// Values set before the restart load back, and Alex's join sends both player and map
		// variables to the client.
		run("Alex /swaptimer 600", "Alex /shwap", "restart", "join Alex");
		assertEquals(600, map().SWAPTimer);
		assertTrue(map().Shwap);
		assertTrue(vars("Alex", true).Shwaper);
		assertTrue(MapVariables.clientSide.Shwap);
	}

	@Test
	void countdownChangedInTheOverworldTickReachesOverworldClients() {
		// After the swap tick the countdown reads SWAPTimer minus one, 99 here, just as 3 gave 2
		// above.
		run("Alex /swaptimer 100", "Alex /shwap", "tick");
		assertEquals(99, MapVariables.clientSide.NBTSHSWAPTIMER);
	}
}
