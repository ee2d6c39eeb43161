// Stand-in for Minecraft's Minecraft client (class_310).
package net.minecraft;

public class class_310 {
	/**
	 * Runs at once on the calling thread; Minecraft queues tasks from other threads.
	 */
	public void execute(Runnable task) {
		task.run();
	}
}
