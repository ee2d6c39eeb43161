// Stand-in for Minecraft's ServerPlayer (class_3222), with the copy its client holds.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_3222 extends class_1657 {
	public final class_746 client;

	public class_3222(GameProfile profile, class_3218 level, class_746 client) {
		super(profile);
		this.level = level;
		this.client = client;
	}

	public class_3218 method_51469() {
		return (class_3218) level;
	}
}
