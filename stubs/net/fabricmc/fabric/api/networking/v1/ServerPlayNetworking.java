// Stand-in for Fabric API's ServerPlayNetworking: encodes a payload, decodes it and hands it to the player's client copy.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ServerPlayNetworking {
	public static void send(class_3222 player, class_8710 payload) {
		send(player, payload.method_56479(), payload);
	}

	@SuppressWarnings("unchecked")
	static <T extends class_8710> void send(class_3222 player, class_8710.class_9154<T> type, class_8710 payload) {
		class_9139<class_9129, T> codec = (class_9139<class_9129, T>) PayloadTypeRegistry.PLAY_S2C.codecs.get(type);
		class_9129 buffer = new class_9129(player.method_56673());
		codec.encoder().accept(buffer, (T) payload);
		// Delivered at once here. Fabric sends it over the connection.
		ClientPlayNetworking.receive(type, codec.decoder().apply(buffer), player.client);
	}
}
