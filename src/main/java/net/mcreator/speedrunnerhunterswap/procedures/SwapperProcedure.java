/*
 * Runs a timed role swap on each server tick while the map flag Shwap is set. The countdown
 * NBTSHSWAPTIMER drops by one per tick. At 0 it is reloaded from SWAPTimer, and server commands
 * move one random hunter to runners, move the old runners to hunters, hand over stored ender eyes
 * and show a title. Eyes are taken from runners into the #transfer holder of the eyes objective
 * when the countdown reaches 1. Every change is followed by markSyncDirty.
 */
package net.mcreator.speedrunnerhunterswap.procedures;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.mcreator.speedrunnerhunterswap.network.SpeedrunnerhunterswapModVariables;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2165;
import net.minecraft.class_2168;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_5281;

public class SwapperProcedure {
	public static boolean eventResult = true;
	public SwapperProcedure() {
		ServerTickEvents.END_WORLD_TICK.register((level) -> execute(level));
	}

	public static void execute(class_1936 world) {
		// END_WORLD_TICK fires for each loaded level, so checking the level key against
		// class_1937.field_25179 keeps the countdown to one step per server tick.
		if (SpeedrunnerhunterswapModVariables.MapVariables.get(world).Shwap && (world instanceof class_1937 _lvl ? _lvl.method_27983() : world instanceof class_5281 _wgl ? _wgl.method_8410().method_27983() : class_1937.field_25179) == class_1937.field_25179) {
			// Branch order matters. With SWAPTimer at 3, a swap tick reloads 3 and decrements to
			// 2; the next tick goes to 1 and clears eyes; the next goes to 0; the one after swaps
			// again. With SWAPTimer at 0 or 1, the swap runs every tick and the eye-clearing step
			// is never reached.
			if (SpeedrunnerhunterswapModVariables.MapVariables.get(world).NBTSHSWAPTIMER == 0) {
				SpeedrunnerhunterswapModVariables.MapVariables.get(world).NBTSHSWAPTIMER = SpeedrunnerhunterswapModVariables.MapVariables.get(world).SWAPTimer;
				// Each command runs from a new permission-level-4 command source at this level's
				// origin. Tagging old runners first lets step 3 demote only them, not the hunter
				// promoted in step 2.
				SpeedrunnerhunterswapModVariables.MapVariables.get(world).markSyncDirty();
				// Step 1: Save current runners
				if (world instanceof class_3218 _level)
					_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(), "tag @a[team=runners] add old_runner");
				// Step 2: Promote a random hunter to runner
				if (world instanceof class_3218 _level)
					_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							"execute as @a[team=hunters,limit=1,sort=random] run team join runners @s");
				// Step 3: Demote all old runners to hunter
				if (world instanceof class_3218 _level)
					_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							"team join hunters @a[tag=old_runner]");
				// Each pass gives every runner one eye and lowers #transfer by one while it is at
				// least 1, so at most 64 passes' worth is handed out per swap and any remainder
				// stays in the score.
				for (int index0 = 0; index0 < 64; index0++) {
					// Step 4: Transfer eyes using temp objective
					if (world instanceof class_3218 _level)
						_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
								"execute if score #transfer eyes matches 1.. run give @a[team=runners] ender_eye 1");
					if (world instanceof class_3218 _level)
						_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
								"execute if score #transfer eyes matches 1.. run scoreboard players remove #transfer eyes 1");
				}
				// Step 5: Clean up tags
				if (world instanceof class_3218 _level)
					_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							"tag @a[tag=old_runner] remove old_runner");
				if (world instanceof class_3218 _level)
					_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							"title @a title {\"text\":\"ROLES SWAPPED!\",\"color\":\"gold\"}");
				if (world instanceof class_3218 _level)
					_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							"title @a subtitle {\"text\":\"New Runner: \",\"color\":\"gray\",\"extra\":[{\"selector\":\"@a[team=runners,limit=1]\",\"color\":\"red\"}]}");
			}
			if (SpeedrunnerhunterswapModVariables.MapVariables.get(world).NBTSHSWAPTIMER > 0) {
				SpeedrunnerhunterswapModVariables.MapVariables.get(world).NBTSHSWAPTIMER = SpeedrunnerhunterswapModVariables.MapVariables.get(world).NBTSHSWAPTIMER - 1;
				SpeedrunnerhunterswapModVariables.MapVariables.get(world).markSyncDirty();
			}
			// One tick before the swap, clear the runners' ender eyes into the transfer score
			if (SpeedrunnerhunterswapModVariables.MapVariables.get(world).NBTSHSWAPTIMER == 1) {
				// The store puts the number of ender eyes cleared from runners into #transfer;
				// this check follows the decrement, so it fires on the tick the countdown becomes
				// 1.
				if (world instanceof class_3218 _level)
					_level.method_8503().method_3734().method_44252(new class_2168(class_2165.field_17395, new class_243(0, 0, 0), class_241.field_1340, _level, 4, "", class_2561.method_43470(""), _level.method_8503(), null).method_9217(),
							"execute as @a[team=runners] store result score #transfer eyes run clear @s ender_eye");
			}
		}
	}
}
