// Stand-in for Minecraft's Scoreboard (class_269): teams and who is on them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_269 {
	public final Map<String, class_268> teams = new HashMap<>();
	final Map<String, class_268> entries = new HashMap<>();

	public class_268 method_1164(String entry) {
		return entries.get(entry);
	}

	public class_268 method_1153(String name) {
		return teams.get(name);
	}

	public boolean method_1172(String entry, class_268 team) {
		return entries.put(entry, team) != team;
	}
}
