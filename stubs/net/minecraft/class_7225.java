// Stand-in for Minecraft's HolderLookup (class_7225); registry access carries nothing here.
package net.minecraft;

public interface class_7225 {
	interface class_7874 {
		class_7874 EMPTY = new class_7874() {
		};
	}
}
