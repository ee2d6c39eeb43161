// Stand-in for Fabric API's Event: the registered listeners behind one invoker.
package net.fabricmc.fabric.api.event;

import java.util.Arrays;
import java.util.function.Function;

public class Event<T> {
	final Function<T[], T> factory;
	T[] listeners;
	T invoker;

	Event(T[] listeners, Function<T[], T> factory) {
		this.factory = factory;
		this.listeners = listeners;
		invoker = factory.apply(listeners);
	}

	public T invoker() {
		return invoker;
	}

	public void register(T listener) {
		listeners = Arrays.copyOf(listeners, listeners.length + 1);
		listeners[listeners.length - 1] = listener;
		invoker = factory.apply(listeners);
	}
}
