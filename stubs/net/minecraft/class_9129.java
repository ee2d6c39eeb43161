// Stand-in for Minecraft's RegistryFriendlyByteBuf (class_9129): carries what was written, in order.
package net.minecraft;

import java.util.ArrayDeque;
import java.util.Deque;

public class class_9129 {
	final Deque<Object> data = new ArrayDeque<>();
	final class_7225.class_7874 access;

	public class_9129(class_7225.class_7874 access) {
		this.access = access;
	}

	public void method_53002(int value) {
		data.add(value);
	}

	public int readInt() {
		return (Integer) data.remove();
	}

	public void method_10794(class_2487 tag) {
		data.add(class_2487.field_25128.encode().apply(tag));
	}

	/**
	 * Gives null once nothing is left, where Minecraft's buffer throws.
	 */
	public class_2487 method_10798() {
		Object tag = data.poll();
		return tag == null ? null : class_2487.field_25128.decode().apply(tag);
	}

	public class_7225.class_7874 method_56349() {
		return access;
	}
}
