package net.mcreator.speedrunnerhunterswap.procedures;

public class SwapperdupeProcedure {
	public static boolean eventResult = true;
	public static void execute() {
		boolean foundnewrunner = false;
		boolean found_eligible_player = false;
		double hunter_count = 0;
		double target_index = 0;
		double current_index = 0;
		double runners_found_this_tick = 0;
	}
}
