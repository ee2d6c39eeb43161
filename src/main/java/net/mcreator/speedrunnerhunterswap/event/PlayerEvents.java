/*
 * Defines a per-player end-of-tick event whose invoker runs each registered TickEnd in turn; the
 * mod initializer fires it for each player on each world tick.
 */
package net.mcreator.speedrunnerhunterswap.event;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1657;

public class PlayerEvents {
	public static final Event<TickEnd> END_PLAYER_TICK = EventFactory.createArrayBacked(TickEnd.class, callbacks -> entity -> {
		for (TickEnd callback : callbacks)
			callback.onEndTick(entity);
	});

	@FunctionalInterface
	public interface TickEnd {
		void onEndTick(class_1657 entity);
	}
}
