/*
 * Command handler that reads the double argument "swapticks" and stores it as both SWAPTimer, the
 * reload value, and NBTSHSWAPTIMER, the running countdown. It then flags the map variables for
 * sync and tells the issuing player the length in seconds, or in minutes and seconds.
 */
package net.mcreator.speedrunnerhunterswap.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.speedrunnerhunterswap.network.SpeedrunnerhunterswapModVariables;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2168;
import net.minecraft.class_2561;

public class ShwapTimerProcedure {
	public static boolean eventResult = true;
	public static void execute(class_1936 world, CommandContext<class_2168> arguments, class_1297 entity) {
		if (entity == null)
			return;
		double Minutes = 0;
		SpeedrunnerhunterswapModVariables.MapVariables.get(world).SWAPTimer = DoubleArgumentType.getDouble(arguments, "swapticks");
		SpeedrunnerhunterswapModVariables.MapVariables.get(world).NBTSHSWAPTIMER = DoubleArgumentType.getDouble(arguments, "swapticks");
		SpeedrunnerhunterswapModVariables.MapVariables.get(world).markSyncDirty();
		// Ticks convert at 20 per second and 1200 per minute. For 3000 ticks, Minutes is 2 and the
		// seconds part is floor(150 - 120) = 30, and both print as doubles, giving "2.0 Minutes
		// and 30.0 Seconds".
		Minutes = Math.floor(DoubleArgumentType.getDouble(arguments, "swapticks") / 1200);
		// Below one minute, for example 600 ticks, Math.round(30.0) gives a long, so the message
		// reads "30 Seconds".
		if (DoubleArgumentType.getDouble(arguments, "swapticks") < 1200) {
			if (entity instanceof class_1657 _player && !_player.method_37908().method_8608())
				_player.method_7353(class_2561.method_43470((("\u00A77\u00A7lTimer set to \u00A7a\u00A7l" + Math.round(DoubleArgumentType.getDouble(arguments, "swapticks") / 20)) + "\u00A77\u00A7l") + " Seconds"), false);
		}
		if (DoubleArgumentType.getDouble(arguments, "swapticks") >= 1200) {
			if (entity instanceof class_1657 _player && !_player.method_37908().method_8608())
				_player.method_7353(
						class_2561.method_43470(
								(((((("\u00A77\u00A7lTimer set to \u00A7a\u00A7l" + Minutes) + "\u00A77\u00A7l") + " Minutes and ")
										+ Math.floor(DoubleArgumentType.getDouble(arguments, "swapticks") / 20 - Minutes * 60)) + "\u00A77\u00A7l") + " Seconds")),
						false);
		}
	}
}
