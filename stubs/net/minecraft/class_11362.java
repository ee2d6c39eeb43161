// Stand-in for Minecraft's TagValueOutput (class_11362).
package net.minecraft;

public class class_11362 implements class_11372 {
	final class_2487 tag = new class_2487();

	/**
	 * Both factories ignore the reporter and registry access, unlike Minecraft's TagValueOutput.
	 */
	public static class_11362 method_71458(class_8942 reporter) {
		return new class_11362();
	}

	public static class_11362 method_71459(class_8942 reporter, class_7225.class_7874 access) {
		return new class_11362();
	}

	public class_2487 method_71475() {
		return tag;
	}

	public void method_71472(String key, boolean value) {
		tag.method_10556(key, value);
	}

	public void method_71463(String key, double value) {
		tag.method_10549(key, value);
	}
}
