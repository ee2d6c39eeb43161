/*
 * Instantiates each procedure class once at load. No instance is kept, so any effect depends only
 * on what their constructors do.
 */
package net.mcreator.speedrunnerhunterswap.init;

import net.mcreator.speedrunnerhunterswap.procedures.LeaverRunnerProcedure;
import net.mcreator.speedrunnerhunterswap.procedures.RunnerDiesProcedure;
import net.mcreator.speedrunnerhunterswap.procedures.SpeedrunnerRemoveCompassProcedure;
import net.mcreator.speedrunnerhunterswap.procedures.SwapperProcedure;
import net.mcreator.speedrunnerhunterswap.procedures.SwapperTimerProcedure;

public class SpeedrunnerhunterswapModProcedures {
	public static void load() {
		// Calling load more than once would construct every procedure again.
		new SwapperProcedure();
		new SwapperTimerProcedure();
		new SpeedrunnerRemoveCompassProcedure();
		new LeaverRunnerProcedure();
		new RunnerDiesProcedure();
	}
}
