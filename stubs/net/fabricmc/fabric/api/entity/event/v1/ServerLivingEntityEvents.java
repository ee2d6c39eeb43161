// Stand-in for Fabric API's ServerLivingEntityEvents: a death goes ahead only when every listener allows it.
package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.EventFactory;
import net.minecraft.class_1282;
import net.minecraft.class_1309;

public final class ServerLivingEntityEvents {
	public static final Event<AllowDeath> ALLOW_DEATH = EventFactory.createArrayBacked(AllowDeath.class, listeners -> (entity, damageSource, amount) -> {
		for (AllowDeath listener : listeners)
			if (!listener.allowDeath(entity, damageSource, amount))
				return false;
		return true;
	});

	public interface AllowDeath {
		boolean allowDeath(class_1309 entity, class_1282 damageSource, float amount);
	}
}
