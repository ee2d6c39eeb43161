// Stand-in for Fabric API's PayloadTypeRegistry: the stream codec of each payload type.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class PayloadTypeRegistry {
	static final PayloadTypeRegistry PLAY_S2C = new PayloadTypeRegistry();
	final Map<class_8710.class_9154<?>, class_9139<class_9129, ?>> codecs = new HashMap<>();

	public static PayloadTypeRegistry playS2C() {
		return PLAY_S2C;
	}

	public <T extends class_8710> void register(class_8710.class_9154<T> type, class_9139<class_9129, T> codec) {
		// Overwrites a repeated type, whereas Fabric's registry throws.
		codecs.put(type, codec);
	}
}
