// Stand-in for Minecraft's SavedData (class_18).
package net.minecraft;

public class class_18 {
	boolean dirty;

	public void method_80() {
		dirty = true;
	}

	public record class_10740(class_3218 method_67417) {
	}
}
