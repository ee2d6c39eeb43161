/*
 * Hooks the mod's two commands into the command registration event, so both are added to the
 * dispatcher each time that event fires.
 */
package net.mcreator.speedrunnerhunterswap.init;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.mcreator.speedrunnerhunterswap.command.SWAPTimerCommand;
import net.mcreator.speedrunnerhunterswap.command.ShwapCommand;

public class SpeedrunnerhunterswapModCommands {
	public static void load() {
		// Registration happens inside the callback rather than here, so calling load only
		// subscribes to the event.
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			SWAPTimerCommand.register(dispatcher, registryAccess, environment);
			ShwapCommand.register(dispatcher, registryAccess, environment);
		});
	}
}
