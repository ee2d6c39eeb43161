/*
 * Sets up the mod at load time by calling the variable, command and procedure load steps in that
 * order, then turning world ticks into player ticks.
 */
package net.mcreator.speedrunnerhunterswap;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.speedrunnerhunterswap.event.PlayerEvents;
import net.mcreator.speedrunnerhunterswap.init.SpeedrunnerhunterswapModCommands;
import net.mcreator.speedrunnerhunterswap.init.SpeedrunnerhunterswapModProcedures;
import net.mcreator.speedrunnerhunterswap.network.SpeedrunnerhunterswapModVariables;

public class SpeedrunnerhunterswapMod implements ModInitializer {
	@Override
	public void onInitialize() {
		SpeedrunnerhunterswapModVariables.variablesLoad();
		SpeedrunnerhunterswapModCommands.load();
		SpeedrunnerhunterswapModProcedures.load();
		// Fires END_PLAYER_TICK once for each player in the world that just ended its tick, so a
		// player's handlers run once per tick of that world.
		ServerTickEvents.END_WORLD_TICK.register(level -> level.method_18456().forEach(player -> PlayerEvents.END_PLAYER_TICK.invoker().onEndTick(player)));
	}
}
