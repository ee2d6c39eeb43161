/*
 * Defines the mod's shared state at three scopes: per-player values stored as a persistent
 * attachment, per-world saved data, and map data that every world resolves to one overworld
 * instance. variablesLoad registers both payload types and hooks player join, respawn, world
 * change and tick events to push full snapshots to clients. Gameplay code changes a field and
 * calls markSyncDirty, and the next end-of-tick handler sends the data and clears the flag. On the
 * client, the handlers copy received values into the player's attachment or into the static
 * clientSide instances that get falls back to for non-server worlds.
 */
package net.mcreator.speedrunnerhunterswap.network;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.entity.event.v1.ServerEntityWorldChangeEvents;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.mcreator.speedrunnerhunterswap.event.PlayerEvents;
import net.minecraft.class_10741;
import net.minecraft.class_11352;
import net.minecraft.class_11362;
import net.minecraft.class_11368;
import net.minecraft.class_11372;
import net.minecraft.class_18;
import net.minecraft.class_1936;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5425;
import net.minecraft.class_7225;
import net.minecraft.class_8710;
import net.minecraft.class_8942;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class SpeedrunnerhunterswapModVariables {
	/**
	 * The attachment persists through PlayerVariables.CODEC and is created by the no-argument
	 * constructor on the first getAttachedOrCreate, so readers never see a missing value.
	 */
	public static final AttachmentType<PlayerVariables> PLAYER_VARIABLES = AttachmentRegistry.create(class_2960.method_60655("speedrunnerhunterswap", "player_variables"),
			builder -> builder.persistent(PlayerVariables.CODEC).initializer(PlayerVariables::new));

	public static void variablesLoad() {
		// The S2C type must be registered so that ServerPlayNetworking.send can encode
		// PlayerVariablesSyncMessage with its STREAM_CODEC.
		PayloadTypeRegistry.playS2C().register(SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage.TYPE, SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage.STREAM_CODEC);
		ServerPlayerEvents.JOIN.register(player -> ServerPlayNetworking.send(player, new SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage(player.getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES))));
		ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> ServerPlayNetworking.send(newPlayer, new SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage(oldPlayer.getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES))));
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
			if (!destination.method_8608())
				ServerPlayNetworking.send(player, new SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage(player.getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES)));
		});
		// Flushes once per tick. markSyncDirty only sets a flag, so however many fields change in
		// a tick, each player gets at most one snapshot per tick.
		PlayerEvents.END_PLAYER_TICK.register(entity -> {
			if (entity instanceof class_3222 player) {
				if (player.getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES)._syncDirty) {
					ServerPlayNetworking.send(player, new SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage(player.getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES)));
					// The flag is cleared after sending so that unchanged data is not resent on
					// the following tick.
					player.getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES)._syncDirty = false;
				}
			}
		});
		// Shwaper and RunnerID survive every copy. becamerunnerthisturn is carried over only when
		// alive is true; otherwise it keeps the new instance's false.
		ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
			PlayerVariables original = oldPlayer.getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES);
			PlayerVariables clone = new PlayerVariables();
			clone.Shwaper = original.Shwaper;
			clone.RunnerID = original.RunnerID;
			if (alive) {
				clone.becamerunnerthisturn = original.becamerunnerthisturn;
			}
			newPlayer.setAttached(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES, clone);
		});
		PayloadTypeRegistry.playS2C().register(SpeedrunnerhunterswapModVariables.SavedDataSyncMessage.TYPE, SpeedrunnerhunterswapModVariables.SavedDataSyncMessage.STREAM_CODEC);
		// On join, the client receives map data as type 0 and the world data of the player's
		// current world as type 1.
		ServerPlayerEvents.JOIN.register(player -> {
			class_18 mapdata = MapVariables.get(player.method_51469());
			class_18 worlddata = WorldVariables.get(player.method_51469());
			if (mapdata != null)
				ServerPlayNetworking.send(player, new SavedDataSyncMessage(0, mapdata));
			if (worlddata != null)
				ServerPlayNetworking.send(player, new SavedDataSyncMessage(1, worlddata));
		});
		// Only world variables are resent on a world change, because MapVariables.get returns the
		// same overworld instance whichever world the player is in.
		ServerEntityWorldChangeEvents.AFTER_PLAYER_CHANGE_WORLD.register((player, origin, destination) -> {
			if (!destination.method_8608()) {
				class_18 worlddata = WorldVariables.get(player.method_51469());
				if (worlddata != null)
					ServerPlayNetworking.send(player, new SavedDataSyncMessage(1, worlddata));
			}
		});
		// Runs for each server world on each tick. World data goes only to that world's players,
		// while map data goes to every player on the server.
		ServerTickEvents.END_WORLD_TICK.register(level -> {
			{
				WorldVariables worldVariables = WorldVariables.get(level);
				if (worldVariables._syncDirty) {
					level.method_18456().forEach(player -> ServerPlayNetworking.send(player, new SavedDataSyncMessage(1, worldVariables)));
					worldVariables._syncDirty = false;
				}
			}
			{
				// Every level resolves to the same map instance, so the first world ticked after a
				// change sends it and clears the flag, and the remaining worlds find it clean.
				MapVariables mapVariables = MapVariables.get(level);
				if (mapVariables._syncDirty) {
					PlayerLookup.all(level.method_8503()).forEach(serverPlayer -> ServerPlayNetworking.send(serverPlayer, new SavedDataSyncMessage(0, mapVariables)));
					mapVariables._syncDirty = false;
				}
			}
		});
	}

	/**
	 * The CODEC handles persistence of the attachment, while serialize and deserialize handle the
	 * network copy. A new field must therefore go into both paths and into the COPY_FROM clone.
	 */
	public static class PlayerVariables {
		/**
		 * The orElse defaults let stored data that lacks a field still decode; for example, a
		 * missing RunnerID becomes 0.0.
		 */
		public static final Codec<PlayerVariables> CODEC = RecordCodecBuilder
				.create(builder -> builder.group(Codec.BOOL.fieldOf("Shwaper").orElse(false).forGetter(data -> data.Shwaper),
						Codec.BOOL.fieldOf("becamerunnerthisturn").orElse(false).forGetter(data -> data.becamerunnerthisturn), Codec.DOUBLE.fieldOf("RunnerID").orElse(0.0).forGetter(data -> data.RunnerID))
						.apply(builder, (shwaper, becamerunnerthisturn, runnerID) -> new PlayerVariables(shwaper, becamerunnerthisturn, runnerID)));
		/**
		 * Neither encoded nor cloned; it only tells the next player tick to send a sync.
		 */
		boolean _syncDirty = false;
		public boolean Shwaper = false;
		public boolean becamerunnerthisturn = false;
		public double RunnerID = 0;

		public PlayerVariables() {

		}

		public PlayerVariables(boolean shwaper, boolean becamerunnerthisturn, double runnerID) {
			this.Shwaper = shwaper;
			this.becamerunnerthisturn = becamerunnerthisturn;
			this.RunnerID = runnerID;
		}

		/**
		 * These keys must match the ones deserialize reads, since the sync message writes with
		 * this method and reads with deserialize.
		 */
		public void serialize(class_11372 output) {
			output.method_71472("Shwaper", Shwaper);
			output.method_71472("becamerunnerthisturn", becamerunnerthisturn);
			output.method_71463("RunnerID", RunnerID);
		}

		public void deserialize(class_11368 input) {
			Shwaper = input.method_71433("Shwaper", false);
			becamerunnerthisturn = input.method_71433("becamerunnerthisturn", false);
			RunnerID = input.method_71422("RunnerID", 0);
		}

		public void markSyncDirty() {
			this._syncDirty = true;
		}
	}

	/**
	 * Carries a whole PlayerVariables snapshot, so every sync replaces all three values.
	 */
	public record PlayerVariablesSyncMessage(SpeedrunnerhunterswapModVariables.PlayerVariables data) implements class_8710 {
		public static final class_8710.class_9154<SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage> TYPE = new class_8710.class_9154<>(class_2960.method_60655("speedrunnerhunterswap", "player_variables_sync"));
		/**
		 * Encoding serializes the variables into a tag written to the buffer. Decoding reads that
		 * tag back and deserializes it into a fresh PlayerVariables.
		 */
		public static final class_9139<class_9129, SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage> STREAM_CODEC = class_9139.method_56437((buffer, message) -> {
			class_11362 output = class_11362.method_71458(class_8942.field_60348);
			message.data.serialize(output);
			buffer.method_10794(output.method_71475());
		}, buffer -> {
			SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage message = new SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage(new SpeedrunnerhunterswapModVariables.PlayerVariables());
			message.data.deserialize(class_11352.method_71417(class_8942.field_60348, buffer.method_56349(), buffer.method_10798()));
			return message;
		});

		@Override
		public class_8710.class_9154<SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage> method_56479() {
			return TYPE;
		}

		/**
		 * The received values are serialized and deserialized into the player's existing
		 * attachment instead of replacing it, inside client().execute so that the change runs on
		 * the client thread.
		 */
		public static void handleData(final SpeedrunnerhunterswapModVariables.PlayerVariablesSyncMessage message, final ClientPlayNetworking.Context context) {
			if (message.data != null) {
				context.client().execute(() -> {
					class_11362 output = class_11362.method_71459(class_8942.field_60348, context.player().method_56673());
					message.data.serialize(output);
					context.player().getAttachedOrCreate(SpeedrunnerhunterswapModVariables.PLAYER_VARIABLES)
							.deserialize(class_11352.method_71417(class_8942.field_60348, context.player().method_56673(), output.method_71475()));
				});
			}
		}
	}

	/**
	 * Holds no values: read ignores the tag and save returns it unchanged, so its syncs carry an
	 * empty tag.
	 */
	public static class WorldVariables extends class_18 {
		/**
		 * The type pairs a factory for new instances with a codec that decodes by calling read and
		 * encodes by calling save on a new tag.
		 */
		public static final class_10741<WorldVariables> TYPE = new class_10741<>("speedrunnerhunterswap_worldvars", ctx -> new WorldVariables(),
				ctx -> class_2487.field_25128.xmap(nbt -> {
					WorldVariables instance = new WorldVariables();
					instance.read(nbt, ctx.method_67417().method_30349());
					return instance;
				}, tag -> tag.save(new class_2487(), ctx.method_67417().method_30349())), null);
		boolean _syncDirty = false;

		public void read(class_2487 nbt, class_7225.class_7874 lookupProvider) {
		}

		public class_2487 save(class_2487 nbt, class_7225.class_7874 lookupProvider) {
			return nbt;
		}

		/**
		 * Calls the base class's method_80 and also sets the flag that the END_WORLD_TICK handler
		 * checks before broadcasting.
		 */
		public void markSyncDirty() {
			this.method_80();
			this._syncDirty = true;
		}

		/**
		 * The client-side copy that handleData overwrites; get returns it for any world that is
		 * not a class_3218.
		 */
		static WorldVariables clientSide = new WorldVariables();

		public static WorldVariables get(class_1936 world) {
			if (world instanceof class_3218 level)
				return level.method_17983().method_17924(TYPE);
			return clientSide;
		}
	}

	public static class MapVariables extends class_18 {
		public static final class_10741<MapVariables> TYPE = new class_10741<>("speedrunnerhunterswap_mapvars", ctx -> new MapVariables(),
				ctx -> class_2487.field_25128.xmap(nbt -> {
					MapVariables instance = new MapVariables();
					instance.read(nbt, ctx.method_67417().method_30349());
					return instance;
				}, tag -> tag.save(new class_2487(), ctx.method_67417().method_30349())), null);
		boolean _syncDirty = false;
		/**
		 * Instances from the factory start with these initializers, for example SWAPTimer 12000
		 * and NextRunnerToPick 1.
		 */
		public double SWAPTimer = 12000;
		public boolean Shwap = false;
		public double NBTSHSWAPTIMER = 0;
		public double TotalPlayerCount = 0;
		public double NextRunnerToPick = 1;
		public boolean is_swap_ready = false;
		public double MaxRunners = 1;
		public double EYE_of_Ender = 0;

		/**
		 * The fallbacks here are 0 or false rather than the field initializers. A tag missing
		 * SWAPTimer yields 0, not 12000, and a missing NextRunnerToPick or MaxRunners yields 0,
		 * not 1.
		 */
		public void read(class_2487 nbt, class_7225.class_7874 lookupProvider) {
			SWAPTimer = nbt.method_68563("SWAPTimer", 0);
			Shwap = nbt.method_68566("Shwap", false);
			NBTSHSWAPTIMER = nbt.method_68563("NBTSHSWAPTIMER", 0);
			TotalPlayerCount = nbt.method_68563("TotalPlayerCount", 0);
			NextRunnerToPick = nbt.method_68563("NextRunnerToPick", 0);
			is_swap_ready = nbt.method_68566("is_swap_ready", false);
			MaxRunners = nbt.method_68563("MaxRunners", 0);
			EYE_of_Ender = nbt.method_68563("EYE_of_Ender", 0);
		}

		/**
		 * Writes every field under the same keys read uses, and each sync sends the whole set.
		 */
		public class_2487 save(class_2487 nbt, class_7225.class_7874 lookupProvider) {
			nbt.method_10549("SWAPTimer", SWAPTimer);
			nbt.method_10556("Shwap", Shwap);
			nbt.method_10549("NBTSHSWAPTIMER", NBTSHSWAPTIMER);
			nbt.method_10549("TotalPlayerCount", TotalPlayerCount);
			nbt.method_10549("NextRunnerToPick", NextRunnerToPick);
			nbt.method_10556("is_swap_ready", is_swap_ready);
			nbt.method_10549("MaxRunners", MaxRunners);
			nbt.method_10549("EYE_of_Ender", EYE_of_Ender);
			return nbt;
		}

		public void markSyncDirty() {
			this.method_80();
			this._syncDirty = true;
		}

		static MapVariables clientSide = new MapVariables();

		// Map variables are always stored in the overworld's data storage
		public static MapVariables get(class_1936 world) {
			// A server-side accessor in any dimension is redirected through its server to one
			// stored instance, so all worlds share it; any other world type gets clientSide.
			if (world instanceof class_5425 serverLevelAccessor)
				return serverLevelAccessor.method_8410().method_8503().method_3847(class_1937.field_25179).method_17983().method_17924(TYPE);
			return clientSide;
		}
	}

	// dataType 0 carries map variables, any other value world variables
	public record SavedDataSyncMessage(int dataType, class_18 data) implements class_8710 {
		public static final class_8710.class_9154<SavedDataSyncMessage> TYPE = new class_8710.class_9154<>(class_2960.method_60655("speedrunnerhunterswap", "saved_data_sync"));
		/**
		 * Encoding writes dataType first, then the tag produced by save for whichever of the two
		 * classes the data is.
		 */
		public static final class_9139<class_9129, SavedDataSyncMessage> STREAM_CODEC = class_9139.method_56437((buffer, message) -> {
			buffer.method_53002(message.dataType);
			if (message.data instanceof MapVariables mapData)
				buffer.method_10794(mapData.save(new class_2487(), buffer.method_56349()));
			else if (message.data instanceof WorldVariables worldData)
				buffer.method_10794(worldData.save(new class_2487(), buffer.method_56349()));
		}, buffer -> {
			// The decoder picks the class from dataType, 0 for MapVariables and anything else for
			// WorldVariables, and reads the tag into a fresh instance. A null tag leaves data
			// null, which handleData ignores.
			int dataType = buffer.readInt();
			class_2487 nbt = buffer.method_10798();
			class_18 data = null;
			if (nbt != null) {
				data = dataType == 0 ? new MapVariables() : new WorldVariables();
				if (data instanceof MapVariables mapVariables)
					mapVariables.read(nbt, buffer.method_56349());
				else if (data instanceof WorldVariables worldVariables)
					worldVariables.read(nbt, buffer.method_56349());
			}
			return new SavedDataSyncMessage(dataType, data);
		});

		@Override
		public class_8710.class_9154<SavedDataSyncMessage> method_56479() {
			return TYPE;
		}

		/**
		 * The received object is saved to a new tag, and that tag is read into the existing
		 * clientSide instance. The object that get returns on the client therefore stays the same
		 * while its values are updated.
		 */
		public static void handleData(final SavedDataSyncMessage message, final ClientPlayNetworking.Context context) {
			if (message.data != null) {
				context.client().execute(() -> {
					// The cast depends on the decoder pairing dataType 0 with MapVariables, so a
					// sender must keep the two consistent.
					if (message.dataType == 0)
						MapVariables.clientSide.read(((MapVariables) message.data).save(new class_2487(), context.player().method_56673()), context.player().method_56673());
					else
						WorldVariables.clientSide.read(((WorldVariables) message.data).save(new class_2487(), context.player().method_56673()), context.player().method_56673());
				});
			}
		}
	}
}
