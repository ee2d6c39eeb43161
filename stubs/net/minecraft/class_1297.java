// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public class class_1297 implements AttachmentTarget {
	public class_1937 level;
	public double x, y, z;
	final String uuid = UUID.randomUUID().toString();
	public final Map<AttachmentType<?>, Object> attachments = new LinkedHashMap<>();

	public class_1937 method_37908() {
		return level;
	}

	public String method_5845() {
		return uuid;
	}

	/**
	 * Gives the UUID as the name, whereas Minecraft gives the custom name or the type name.
	 */
	public class_2561 method_5476() {
		return class_2561.method_43470(uuid);
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	/**
	 * Always empty, whereas Minecraft returns the level's registries.
	 */
	public class_7225.class_7874 method_56673() {
		return class_7225.class_7874.EMPTY;
	}

	@SuppressWarnings("unchecked")
	public <A> A getAttachedOrCreate(AttachmentType<A> type) {
		return (A) attachments.computeIfAbsent(type, t -> type.initializer().get());
	}

	@SuppressWarnings("unchecked")
	public <A> A setAttached(AttachmentType<A> type, A value) {
		return (A) attachments.put(type, value);
	}
}
