/*
 * When a player disconnects and their team name is "runners", the first player in the level's
 * player list whose team is "hunters" joins "runners", a broadcast names them, and the leaver is
 * put on "hunters". Team lookup uses the profile name for players and the entity's string id
 * otherwise. A missing team counts as an empty name, so an entity with no team matches neither
 * team.
 */
package net.mcreator.speedrunnerhunterswap.procedures;

import java.util.ArrayList;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1936;
import net.minecraft.class_2561;
import net.minecraft.class_268;
import net.minecraft.class_3218;

public class LeaverRunnerProcedure {
	public static boolean eventResult = true;
	public LeaverRunnerProcedure() {
		// The handler is registered in the constructor, so it is active only once an instance is
		// created; it receives the disconnecting player and that player's own level.
		ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> execute(handler.method_32311().method_51469(), handler.method_32311()));
	}

	public static void execute(class_1936 world, class_1297 entity) {
		if (entity == null)
			return;
		double hunter_count = 0;
		boolean found_replacement = false;
		// If the disconnecting player was a runner, promote the first available hunter
		if ((entity instanceof class_1309 _teamEnt && _teamEnt.method_37908().method_8428().method_1164(_teamEnt instanceof class_1657 _pl ? _pl.method_7334().getName() : _teamEnt.method_5845()) != null
				? _teamEnt.method_37908().method_8428().method_1164(_teamEnt instanceof class_1657 _pl1 ? _pl1.method_7334().getName() : _teamEnt.method_5845()).method_1197()
				: "").equals("runners")) {
			// Iterates over a copy of the level's player list, so list order decides who is
			// promoted; once found_replacement is set, later hunters skip the body, so at most one
			// hunter changes team.
			for (class_1297 entityiterator : new ArrayList<>(world.method_18456())) {
				if (!found_replacement) {
					if ((entityiterator instanceof class_1309 _teamEnt1 && _teamEnt1.method_37908().method_8428().method_1164(_teamEnt1 instanceof class_1657 _pl2 ? _pl2.method_7334().getName() : _teamEnt1.method_5845()) != null
							? _teamEnt1.method_37908().method_8428().method_1164(_teamEnt1 instanceof class_1657 _pl3 ? _pl3.method_7334().getName() : _teamEnt1.method_5845()).method_1197()
							: "").equals("hunters")) {
						hunter_count = hunter_count + 1;
						// hunter_count was just incremented from at least 0, so this test holds
						// for the first hunter reached.
						if (hunter_count > 0) {
							class_268 _team = entityiterator.method_37908().method_8428().method_1153("runners");
							if (_team != null && entityiterator instanceof class_1657 _player) {
								entityiterator.method_37908().method_8428().method_1172(_player.method_7334().getName(), _team);
							} else if (_team != null) {
								entityiterator.method_37908().method_8428().method_1172(entityiterator.method_5845(), _team);
							}
							found_replacement = true;
							// The announcement is sent only when world is a server level; the team
							// change above happens either way.
							if (world instanceof class_3218 _level)
								_level.method_8503().method_3760().method_43514(
										class_2561.method_43470((("\u00A7a\u00A7l" + entityiterator.method_5476().getString()) + "\u00A77\u00A7l") + " is now the \u00A7d\u00A7lRunner!"), false);
						}
					}
				}
			}
			// Move the leaving runner to the hunters team
			class_268 _team = entity.method_37908().method_8428().method_1153("hunters");
			if (_team != null && entity instanceof class_1657 _player) {
				entity.method_37908().method_8428().method_1172(_player.method_7334().getName(), _team);
			} else if (_team != null) {
				entity.method_37908().method_8428().method_1172(entity.method_5845(), _team);
			}
		}
	}
}
