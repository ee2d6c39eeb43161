// Stand-in for Minecraft's SavedDataType (class_10741).
package net.minecraft;

import java.util.function.Function;

import com.mojang.serialization.Codec;

public record class_10741<T extends class_18>(String id, Function<class_18.class_10740, T> constructor, Function<class_18.class_10740, Codec<T>> codec, Object dataFixType) {
}
