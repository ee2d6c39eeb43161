// Stand-in for Minecraft's PlayerTeam (class_268).
package net.minecraft;

public record class_268(String method_1197) {
}
