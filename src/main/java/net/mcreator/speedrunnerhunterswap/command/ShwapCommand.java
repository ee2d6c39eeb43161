/*
 * Registers the shwap command, which takes no arguments and hands the source's world, position and
 * entity to ShwapStartProcedure.
 */
package net.mcreator.speedrunnerhunterswap.command;

import com.mojang.brigadier.CommandDispatcher;

import net.mcreator.speedrunnerhunterswap.procedures.ShwapStartProcedure;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_3218;
import net.minecraft.class_7157;

public class ShwapCommand {
	public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 commandBuildContext, class_2170.class_5364 environment) {
		dispatcher.register(class_2170.method_9247("shwap").executes(arguments -> {
			class_3218 world = arguments.getSource().method_9225();
			double x = arguments.getSource().method_9222().method_10216();
			double y = arguments.getSource().method_9222().method_10214();
			double z = arguments.getSource().method_9222().method_10215();
			// Null for a non-entity source such as the console, and ShwapStartProcedure then
			// returns at once, so a console /shwap starts nothing.
			class_1297 entity = arguments.getSource().method_9228();
			ShwapStartProcedure.execute(world, x, y, z, entity);
			return 0;
		}));
	}
}
