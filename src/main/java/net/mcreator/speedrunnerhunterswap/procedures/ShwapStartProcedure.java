/*
 * Starts the swap game when called with a non-null entity: it sets Shwaper on each player of the
 * given world, turns the map's Shwap flag on and zeroes NBTSHSWAPTIMER, marking each change for
 * client sync. A null entity changes nothing.
 */
package net.mcreator.speedrunnerhunterswap.procedures;

import java.util.ArrayList;

import net.mcreator.speedrunnerhunterswap.network.SpeedrunnerhunterswapModVariables;
import net.minecraft.class_1297;
import net.minecraft.class_1936;

public class ShwapStartProcedure {
	public static void execute(class_1936 world, double x, double y, double z, class_1297 entity) {
		if (entity == null)
			return;
		// Loops over a snapshot copy of the world's player list.
		for (class_1297 entityiterator : new ArrayList<>(world.method_18456())) {
			SpeedrunnerhunterswapModVariables.PlayerVariables _vars = entityiterator.getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES);
			_vars.Shwaper = true;
			_vars.markSyncDirty();
		}
		SpeedrunnerhunterswapModVariables.MapVariables.get(world).Shwap = true;
		SpeedrunnerhunterswapModVariables.MapVariables.get(world).markSyncDirty();
		// A zero countdown makes the next tick perform a swap, as the tests' /shwap followed by
		// one tick shows.
		SpeedrunnerhunterswapModVariables.MapVariables.get(world).NBTSHSWAPTIMER = 0;
		SpeedrunnerhunterswapModVariables.MapVariables.get(world).markSyncDirty();
	}
}
