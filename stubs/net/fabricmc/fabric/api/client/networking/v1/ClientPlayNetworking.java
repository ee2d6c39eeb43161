// Stand-in for Fabric API's ClientPlayNetworking: the client's receiver of each payload type.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
	static final Map<class_8710.class_9154<?>, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
	static final class_310 CLIENT = new class_310();

	public static <T extends class_8710> void registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
		// Replaces any earlier handler, whereas Fabric keeps the first one and returns false.
		RECEIVERS.put(type, handler);
	}

	@SuppressWarnings("unchecked")
	public static <T extends class_8710> void receive(class_8710.class_9154<T> type, T payload, class_746 player) {
		((PlayPayloadHandler<T>) RECEIVERS.get(type)).receive(payload, new Context(CLIENT, player));
	}

	public interface PlayPayloadHandler<T> {
		void receive(T payload, Context context);
	}

	public record Context(class_310 client, class_746 player) {
	}
}
