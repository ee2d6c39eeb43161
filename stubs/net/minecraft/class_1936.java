// Stand-in for Minecraft's LevelAccessor (class_1936).
package net.minecraft;

import java.util.List;

public interface class_1936 {
	List<? extends class_1657> method_18456();
}
