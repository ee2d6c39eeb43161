/*
 * Registers a per-player end-of-tick listener whose execute has an empty body, so each call does
 * nothing.
 */
package net.mcreator.speedrunnerhunterswap.procedures;

import net.mcreator.speedrunnerhunterswap.event.PlayerEvents;

public class SwapperTimerProcedure {
	public static boolean eventResult = true;
	public SwapperTimerProcedure() {
		PlayerEvents.END_PLAYER_TICK.register((entity) -> execute());
	}

	public static void execute() {
	}
}
