/*
 * Registers the client-side receivers for the two sync payloads, saved data and player variables.
 * Each receiver hands the packet to that message's handleData, which copies the received values
 * into client-side state.
 */
package net.mcreator.speedrunnerhunterswap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.mcreator.speedrunnerhunterswap.network.SpeedrunnerhunterswapModVariables;

@Environment(EnvType.CLIENT)
public class SpeedrunnerhunterswapModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		// Each receiver only forwards to handleData, which defers the actual update onto the
		// client thread.
		ClientPlayNetworking.registerGlobalReceiver(SpeedrunnerhunterswapModVariables.SavedDataSyncMessage.TYPE,
				(payload, context) -> SpeedrunnerhunterswapModVariables.SavedDataSyncMessage.handleData(payload, context));

		ClientPlayNetworking.registerGlobalReceiver(SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage.TYPE,
				(payload, context) -> SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage.handleData(payload, context));
	}
}
