/*
 * At the end of every player tick, a player whose team is "runners" has items of
 * class_1802.field_8251 cleared from the inventory.
 */
package net.mcreator.speedrunnerhunterswap.procedures;

import net.mcreator.speedrunnerhunterswap.event.PlayerEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1802;

public class SpeedrunnerRemoveCompassProcedure {
	public static boolean eventResult = true;
	public SpeedrunnerRemoveCompassProcedure() {
		PlayerEvents.END_PLAYER_TICK.register((entity) -> execute(entity));
	}

	public static void execute(class_1297 entity) {
		if (entity == null)
			return;
		if ((entity instanceof class_1309 _teamEnt && _teamEnt.method_37908().method_8428().method_1164(_teamEnt instanceof class_1657 _pl ? _pl.method_7334().getName() : _teamEnt.method_5845()) != null
				? _teamEnt.method_37908().method_8428().method_1164(_teamEnt instanceof class_1657 _pl1 ? _pl1.method_7334().getName() : _teamEnt.method_5845()).method_1197()
				: "").equals("runners") && entity instanceof class_1657 _player) {
			// The predicate compares the item by identity, the count limit is 100, and an
			// inventory taken from the player's field_7498 is passed as the third argument.
			_player.method_31548().method_29280(p -> p.method_7909() == class_1802.field_8251, 100, _player.field_7498.method_29281());
		}
	}
}
