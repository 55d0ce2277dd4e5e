/*
 * When the server overworld uses the realm_start dimension type, moves players into the Ecreate
 * overworld and pins a forced respawn there. The login and respawn handlers decide whether a
 * player needs starting, then defer start to a server tick task that checks the player is still
 * the online instance. start gets its position from spawn, which caches one shared point in
 * SavedData on the vanilla overworld and replaces it through findSurface when it is missing or
 * unsafe. safe and surfaceY are the checks used by every one of these steps.
 */
package net.renlatra.easycreate.worldgen.dimension;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.TickTask;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.RandomizableContainerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.loot.BuiltInLootTables;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.renlatra.easycreate.theme.ThemeHooks;

/**
 * Places players into the Ecreate overworld on their first join, facing
 * south (+Z), and gives them a forced respawn there.
 */
@EventBusSubscriber(modid = "easycreate")
public final class RealmStartWorld {
	public static final ResourceLocation PRESET = ResourceLocation.fromNamespaceAndPath("easycreate",
			"ecreate_realm");
	public static final ResourceKey<DimensionType> START_TYPE = ResourceKey.create(Registries.DIMENSION_TYPE,
			ResourceLocation.fromNamespaceAndPath("easycreate", "realm_start"));
	private static final String STARTED = "EasyCreateRealmStarted";

	public static boolean enabled(MinecraftServer server) {
		// Every handler here is skipped unless the overworld's dimension type is exactly
		// START_TYPE.
		return server.overworld().dimensionTypeRegistration().is(START_TYPE);
	}

	public static boolean started(ServerPlayer player) {
		// The flag is read from the PlayerPersisted sub-tag; an absent sub-tag or key reads as
		// false.
		return player.getPersistentData().getCompound("PlayerPersisted").getBoolean(STARTED);
	}

	@SubscribeEvent
	public static void login(PlayerEvent.PlayerLoggedInEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player) || !enabled(player.server)) {
			return;
		}

		StartData data = data(player.server);
		// A started player counts as stranded only while their forced respawn is still the shared
		// spawn, they stand within 4 blocks of it (squared distance 16, so 3 blocks away gives 9
		// and qualifies), and that spot now fails safe.
		boolean strandedAtOldSpawn = started(player) && player.level().dimension().equals(EcreateDimension.LEVEL)
				&& player.isRespawnForced() && player.getRespawnDimension().equals(EcreateDimension.LEVEL)
				&& data.spawn != null && data.spawn.equals(player.getRespawnPosition())
				&& player.distanceToSqr(Vec3.atBottomCenterOf(data.spawn)) <= 16.0
				&& !safe(player.serverLevel(), data.spawn);
		if (!started(player) || strandedAtOldSpawn) {
			// start runs later on the server thread, not inside the event; the check skips it if
			// the player has logged out or been replaced by another instance.
			player.server.tell(new TickTask(player.server.getTickCount(), () -> {
				if (player.server.getPlayerList().getPlayer(player.getUUID()) == player && !player.isRemoved()) {
					start(player);
				}
			}));
		}
	}

	@SubscribeEvent
	public static void respawn(PlayerEvent.PlayerRespawnEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player) || event.isEndConquered()) {
			return;
		}
		if (!enabled(player.server)) {
			return;
		}
		// Restart when no respawn point exists or the default realm spawn has
		// become unsafe.
		boolean missing = player.getRespawnPosition() == null;
		StartData data = data(player.server);
		// Only the shared default point is repaired; a bed or any other respawn position is left
		// alone. A null data.spawn never equals a position.
		boolean damagedDefault = player.getRespawnDimension().equals(EcreateDimension.LEVEL)
				&& player.isRespawnForced() && player.getRespawnPosition() != null
				&& player.getRespawnPosition().equals(data.spawn)
				&& !safe(player.server.getLevel(EcreateDimension.LEVEL), data.spawn);
		if (missing || damagedDefault) {
			player.server.tell(new TickTask(player.server.getTickCount(), () -> {
				if (player.server.getPlayerList().getPlayer(player.getUUID()) == player && !player.isRemoved()) {
					start(player);
				}
			}));
		}
	}

	public static void start(ServerPlayer player) {
		var realm = player.server.getLevel(EcreateDimension.LEVEL);
		if (realm == null) {
			throw new IllegalStateException("The Ecreate Realm is missing from the realm-start world preset");
		}

		// spawn may move the shared point, so the teleport and respawn always use its fresh
		// result.
		BlockPos spawn = spawn(realm);
		player.teleportTo(realm, spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5, Set.of(), 0.0F, 0.0F);
		// Clears fall distance built up before the teleport so it cannot turn into damage on
		// arrival.
		player.fallDistance = 0.0F;
		// Forced, so the player respawns here with no bed; no message is sent.
		player.setRespawnPosition(EcreateDimension.LEVEL, spawn, 0.0F, true, false);
		// getCompound hands back a new tag when the key is absent, so the tag must be put back for
		// the flag to be stored.
		CompoundTag persisted = player.getPersistentData().getCompound("PlayerPersisted");
		persisted.putBoolean(STARTED, true);
		player.getPersistentData().put("PlayerPersisted", persisted);
		CriteriaTriggers.LOCATION.trigger(player);
	}

	private static StartData data(MinecraftServer server) {
		// One record for the whole server, under the name ecreate_realm_start in the overworld's
		// data storage.
		return server.overworld().getDataStorage().computeIfAbsent(
				new SavedData.Factory<>(StartData::new, (tag, registries) -> StartData.load(tag), null),
				"ecreate_realm_start");
	}

	public static BlockPos spawn(ServerLevel realm) {
		StartData data = data(realm.getServer());
		// The first search starts at the overworld's shared spawn; later searches start at the old
		// point. setDirty makes the new point get saved.
		if (data.spawn == null || !safe(realm, data.spawn)) {
			BlockPos near = data.spawn == null ? realm.getServer().overworld().getSharedSpawnPos() : data.spawn;
			data.spawn = findSurface(realm, near);
			data.setDirty();
		}
		// Tried on each call until a chest is placed, so a spawn with no safe neighbour retries
		// later.
		if (!data.bonusChest && realm.getServer().getWorldData().worldGenOptions().generateBonusChest()) {
			data.bonusChest = bonusChest(realm, data.spawn);
			if (data.bonusChest) {
				data.setDirty();
			}
		}
		return data.spawn;
	}

	public static BlockPos findSurface(ServerLevel level, BlockPos near) {
		WorldBorder border = level.getWorldBorder();
		// Keeps the centre 4 blocks inside the border: with a max X of 100 and near X of 200, x
		// becomes 96.
		int x = (int) Math.max(border.getMinX() + 4.0, Math.min(border.getMaxX() - 4.0, near.getX()));
		int z = (int) Math.max(border.getMinZ() + 4.0, Math.min(border.getMaxZ() - 4.0, near.getZ()));

		// Search square rings in 16-block steps around the start point.
		for (int radius = 0; radius <= 96; radius += 16) {
			for (int dx = -radius; dx <= radius; dx += 16) {
				for (int dz = -radius; dz <= radius; dz += 16) {
					// Only the edge cells of each ring are tested: radius 0 tests the centre,
					// radius 16 the 8 outer cells of a 3 by 3 grid, radius 96 the 48 edge cells of
					// a 13 by 13 grid.
					if (radius != 0 && Math.abs(dx) != radius && Math.abs(dz) != radius) {
						continue;
					}
					BlockPos pos = new BlockPos(x + dx, surfaceY(level, x + dx, z + dz), z + dz);
					if (safe(level, pos)) {
						return pos;
					}
				}
			}
		}

		// Otherwise build a small stone platform with clear headroom above the
		// highest nearby surface.
		int y = level.getMinBuildHeight() + 4;
		for (int dx = -2; dx <= 2; dx++) {
			for (int dz = -2; dz <= 2; dz++) {
				// surfaceY is already the first free block, so the platform top sits one block
				// above the highest of the 25 columns.
				y = Math.max(y, surfaceY(level, x + dx, z + dz) + 1);
			}
		}
		// Leaves room below the build limit for the three cleared blocks of headroom.
		y = Math.min(y, level.getMaxBuildHeight() - 4);
		BlockPos spawn = new BlockPos(x, y, z);
		// The floor layer lies one block below the spawn; each of its 25 cells gets three air
		// blocks above it.
		for (BlockPos floor : BlockPos.betweenClosed(spawn.offset(-2, -1, -2), spawn.offset(2, -1, 2))) {
			level.setBlock(floor, ThemeHooks
					.themedBlock(Blocks.STONE).defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
			for (int h = 1; h <= 3; h++) {
				level.setBlock(floor.above(h), Blocks.AIR.defaultBlockState(),
						Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
			}
		}
		// This can still fail, for example when the border leaves too little room for the player
		// box.
		if (!safe(level, spawn)) {
			throw new IllegalStateException("Could not create a safe Ecreate Realm spawn within the world border");
		}
		return spawn;
	}

	public static boolean safe(@Nullable ServerLevel level, @Nullable BlockPos pos) {
		// The spawn block and the two above it must lie inside the build height.
		if (level == null || pos == null || pos.getY() <= level.getMinBuildHeight()
				|| pos.getY() + 2 >= level.getMaxBuildHeight()) {
			return false;
		}
		// Rejects spots below the top surface of the column, such as caves.
		if (pos.getY() < surfaceY(level, pos.getX(), pos.getZ())) {
			return false;
		}
		// A player-sized box, 0.6 wide and 1.8 tall, centred on the block.
		AABB box = new AABB(pos.getX() + 0.2, pos.getY(), pos.getZ() + 0.2,
				pos.getX() + 0.8, pos.getY() + 1.8, pos.getZ() + 0.8);
		if (!level.getWorldBorder().isWithinBounds(box) || !level.noCollision(box)) {
			return false;
		}
		BlockState floor = level.getBlockState(pos.below());
		if (!floor.getFluidState().isEmpty() || floor.is(BlockTags.LEAVES)
				|| !floor.isFaceSturdy(level, pos.below(), Direction.UP)) {
			return false;
		}
		for (BlockState block : new BlockState[] { floor, level.getBlockState(pos), level.getBlockState(pos.above()) }) {
			// Themed blocks are mapped to their vanilla states so the hazard list also catches
			// themed variants.
			BlockState vanilla = ThemeHooks.vanillaState(block);
			if (!block.getFluidState().isEmpty() || vanilla.is(Blocks.MAGMA_BLOCK) || vanilla.is(Blocks.CACTUS)
					|| vanilla.is(Blocks.CAMPFIRE) || vanilla.is(Blocks.SOUL_CAMPFIRE) || vanilla.is(Blocks.FIRE)
					|| vanilla.is(Blocks.SOUL_FIRE) || vanilla.is(Blocks.POWDER_SNOW) || vanilla.is(Blocks.SWEET_BERRY_BUSH)
					|| vanilla.is(Blocks.WITHER_ROSE)) {
				return false;
			}
		}
		return true;
	}

	public static int surfaceY(ServerLevel level, int x, int z) {
		// Loads the chunk first so the scan reads generated terrain.
		level.getChunk(x >> 4, z >> 4);
		BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos(x, level.getMaxBuildHeight() - 1, z);
		for (int y = level.getMaxBuildHeight() - 1; y >= level.getMinBuildHeight(); y--) {
			cursor.setY(y);
			BlockState state = level.getBlockState(cursor);
			// Fluids count as surface, so a spot under water is never returned; an empty column
			// gives the minimum build height.
			if (!state.getFluidState().isEmpty() || !state.getCollisionShape(level, cursor).isEmpty()) {
				return y + 1;
			}
		}
		return level.getMinBuildHeight();
	}

	private static boolean bonusChest(ServerLevel realm, BlockPos spawn) {
		// Tries the four horizontal neighbours two blocks away and stops at the first safe one
		// that takes a chest.
		for (Direction direction : Direction.Plane.HORIZONTAL) {
			BlockPos pos = spawn.relative(direction, 2);
			if (!safe(realm, pos)) {
				continue;
			}
			realm.setBlock(pos, ThemeHooks
					.themedBlock(Blocks.CHEST).defaultBlockState(), Block.UPDATE_ALL);
			// If the placed block is not a randomizable container, the loop moves on to the next
			// direction.
			if (realm.getBlockEntity(pos) instanceof RandomizableContainerBlockEntity chest) {
				chest.setLootTable(BuiltInLootTables.SPAWN_BONUS_CHEST, realm.random.nextLong());
				return true;
			}
		}
		return false;
	}

	private static final class StartData extends SavedData {
		private BlockPos spawn;
		private boolean bonusChest;

		private static StartData load(CompoundTag tag) {
			StartData data = new StartData();
			// With no Spawn key the point stays null, which makes spawn search again.
			if (tag.contains("Spawn")) {
				data.spawn = BlockPos.of(tag.getLong("Spawn"));
			}
			data.bonusChest = tag.getBoolean("BonusChest");
			return data;
		}

		@Override
		public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
			if (spawn != null) {
				tag.putLong("Spawn", spawn.asLong());
			}
			tag.putBoolean("BonusChest", bonusChest);
			return tag;
		}
	}

	private RealmStartWorld() {
	}
}
