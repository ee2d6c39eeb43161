// Stand-in for Minecraft's InventoryMenu (class_1723).
package net.minecraft;

public class class_1723 {
	final class_1263 craftSlots = new class_1263() {
	};

	public class_1263 method_29281() {
		return craftSlots;
	}
}
