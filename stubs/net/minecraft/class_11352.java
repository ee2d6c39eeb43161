// Stand-in for Minecraft's TagValueInput (class_11352).
package net.minecraft;

public record class_11352(class_2487 tag) implements class_11368 {
	public static class_11368 method_71417(class_8942 reporter, class_7225.class_7874 access, class_2487 tag) {
		// Ignores the reporter and registry access, which Minecraft's TagValueInput uses.
		return new class_11352(tag);
	}

	public boolean method_71433(String key, boolean fallback) {
		return tag.method_68566(key, fallback);
	}

	public double method_71422(String key, double fallback) {
		return tag.method_68563(key, fallback);
	}
}
