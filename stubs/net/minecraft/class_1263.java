// Stand-in for Minecraft's Container (class_1263).
package net.minecraft;

public interface class_1263 {
}
