// Stand-in for Minecraft's Player (class_1657).
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_1657 extends class_1309 {
	final GameProfile profile;
	final class_1661 inventory = new class_1661();
	public final class_1723 field_7498 = new class_1723();

	public class_1657(GameProfile profile) {
		this.profile = profile;
	}

	public GameProfile method_7334() {
		return profile;
	}

	public class_2561 method_5476() {
		return class_2561.method_43470(profile.getName());
	}

	public class_1661 method_31548() {
		return inventory;
	}

	/**
	 * Logs the text and ignores overlay, unlike Minecraft's server player.
	 */
	public void method_7353(class_2561 message, boolean overlay) {
		level.method_8503().print("[to " + profile.getName() + "] " + message.getString());
	}
}
