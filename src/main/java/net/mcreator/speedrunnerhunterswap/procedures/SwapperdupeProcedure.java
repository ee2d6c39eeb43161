/*
 * Holds an eventResult flag and an execute method with an empty body.
 */
package net.mcreator.speedrunnerhunterswap.procedures;

public class SwapperdupeProcedure {
	public static boolean eventResult = true;
	public static void execute() {
	}
}
