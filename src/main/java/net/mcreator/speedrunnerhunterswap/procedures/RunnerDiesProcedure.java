/*
 * Hooks the server's ALLOW_DEATH check: when a living entity on "runners" is about to die and its
 * attached player variables have Shwaper set, ShwapStartProcedure.execute runs with the entity's
 * level and coordinates.
 */
package net.mcreator.speedrunnerhunterswap.procedures;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.mcreator.speedrunnerhunterswap.network.SpeedrunnerhunterswapModVariables;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1936;

public class RunnerDiesProcedure {
	public static boolean eventResult = true;
	public RunnerDiesProcedure() {
		ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, amount) -> {
			if (entity != null)
				execute(entity.method_37908(), entity.method_23317(), entity.method_23318(), entity.method_23321(), entity);
			// The callback returns the current eventResult and then resets it to true, so a false
			// value cancels only this one death and later deaths are allowed again.
			boolean result = eventResult;
			eventResult = true;
			return result;
		});
	}

	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		// Only trigger swap if the player dying is a runner
		if ((entity instanceof class_1309 _teamEnt && _teamEnt.method_37908().method_8428().method_1164(_teamEnt instanceof class_1657 _pl ? _pl.method_7334().getName() : _teamEnt.method_5845()) != null
				? _teamEnt.method_37908().method_8428().method_1164(_teamEnt instanceof class_1657 _pl1 ? _pl1.method_7334().getName() : _teamEnt.method_5845()).method_1197()
				: "").equals("runners") && entity.getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES).Shwaper) {
			ShwapStartProcedure.execute(world, x, y, z, entity);
		}
	}
}
