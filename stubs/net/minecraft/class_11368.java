// Stand-in for Minecraft's ValueInput (class_11368).
package net.minecraft;

public interface class_11368 {
	boolean method_71433(String key, boolean fallback);

	double method_71422(String key, double fallback);
}
