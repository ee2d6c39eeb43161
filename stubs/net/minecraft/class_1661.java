// Stand-in for Minecraft's Inventory (class_1661).
package net.minecraft;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

public class class_1661 {
	public final List<class_1799> items = new ArrayList<>();

	/**
	 * Ignores craftSlots, which Minecraft also clears.
	 */
	public int method_29280(Predicate<class_1799> predicate, int max, class_1263 craftSlots) {
		int removed = 0;
		for (Iterator<class_1799> it = items.iterator(); it.hasNext() && removed < max;)
			if (predicate.test(it.next())) {
				it.remove();
				removed++;
			}
		return removed;
	}
}
