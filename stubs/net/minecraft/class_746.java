// Stand-in for Minecraft's LocalPlayer (class_746): the client's copy of a player.
package net.minecraft;

import com.mojang.authlib.GameProfile;

public class class_746 extends class_1657 {
	public class_746(GameProfile profile) {
		super(profile);
	}
}
