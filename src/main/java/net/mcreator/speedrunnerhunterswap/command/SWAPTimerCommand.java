/*
 * Registers the swaptimer command, whose one argument, swapticks, accepts any double, fractions
 * and negatives included, and reaches ShwapTimerProcedure inside the passed context rather than as
 * a separate value.
 */
package net.mcreator.speedrunnerhunterswap.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import net.mcreator.speedrunnerhunterswap.procedures.ShwapTimerProcedure;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_7157;

public class SWAPTimerCommand {
	public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandBuildContext, class_2170.class_5364 environment) {
		dispatcher.register(class_2170.method_9247("swaptimer").then(class_2170.method_9244("swapticks", DoubleArgumentType.doubleArg()).executes(arguments -> {
			class_3218 world = arguments.getSource().method_9225();
			// Null for a non-entity source such as the console; it is passed on unchecked.
			class_1297 entity = arguments.getSource().method_9228();
			ShwapTimerProcedure.execute(world, arguments, entity);
			// The result is always 0.
			return 0;
		})));
	}
}
