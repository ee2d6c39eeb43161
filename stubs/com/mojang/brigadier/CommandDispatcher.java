// Replacement for Brigadier's CommandDispatcher: parses a typed line word by word down the registered nodes.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command) {
		root.then(command);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		ArgumentBuilder<S> node = root;
		Map<String, Object> arguments = new HashMap<>();
		for (String word : input.trim().split(" +")) {
			// Takes the first match in registration order, whereas Brigadier tries a matching
			// literal before any argument.
			node = node.children.stream().filter(child -> child.type != null || child.name.equals(word)).findFirst()
					.orElseThrow(() -> new CommandSyntaxException("Unknown or incorrect argument: " + word));
			if (node.type != null)
				arguments.put(node.name, node.type.parse(word));
		}
		if (node.command == null)
			throw new CommandSyntaxException("Incomplete command: " + input);
		return node.command.run(new CommandContext<>(source, arguments));
	}
}
