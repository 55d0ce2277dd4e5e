package net.renlatra.easycreate.worldgen.dimension;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityTravelToDimensionEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.renlatra.easycreate.theme.ThemedMobs;

/**
 * NeoForge travel routing for the dimensions managed by EasyCreate.
 */
@EventBusSubscriber(modid = "easycreate")
public final class EcreateTravelHooks {
	/**
	 * Records the player's position when going from the Ecreate overworld to the Ecreate nether,
	 * so that changedDimension can fire the nether travel criterion from this point on the way
	 * back. Other entities and routes leave the stored entrance untouched.
	 */
	public static void beforeTravel(Entity entity, ServerLevel target) {
		if (!(entity instanceof ServerPlayer) || !entity.level().dimension().equals(EcreateDimension.LEVEL)
				|| !target.dimension().equals(EcreateDimension.NETHER)) {
			return;
		}

		CompoundTag entrance = new CompoundTag();
		entrance.putDouble("X", entity.getX());
		entrance.putDouble("Y", entity.getY());
		entrance.putDouble("Z", entity.getZ());
		entity.getPersistentData().put("EcreateNetherEntrance", entrance);
	}

	/**
	 * The event carries the vanilla dimension, so it is resolved through destination first;
	 * otherwise a trip to the Ecreate nether would never match. Nothing is recorded when the
	 * resolved level is not loaded.
	 */
	@SubscribeEvent
	public static void beforeTravel(EntityTravelToDimensionEvent event) {
		Entity entity = event.getEntity();
		if (entity instanceof ServerPlayer player) {
			var destination = destination(entity.level().dimension(), event.getDimension());
			var target = player.server.getLevel(destination);
			if (target != null) {
				beforeTravel(entity, target);
			}
		}
	}

	@SubscribeEvent
	public static void changedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
		if (!(event.getEntity() instanceof ServerPlayer player)) {
			return;
		}

		// Fires only for the return trip to the Ecreate overworld with a stored entrance. Removing
		// the key afterwards makes it fire once per trip.
		if (event.getFrom().equals(EcreateDimension.NETHER) && event.getTo().equals(EcreateDimension.LEVEL)
				&& player.getPersistentData().contains("EcreateNetherEntrance")) {
			CompoundTag entrance = player.getPersistentData().getCompound("EcreateNetherEntrance");
			CriteriaTriggers.NETHER_TRAVEL.trigger(player,
					new Vec3(entrance.getDouble("X"), entrance.getDouble("Y"),
							entrance.getDouble("Z")));
			player.getPersistentData().remove("EcreateNetherEntrance");
		}
	}

	/**
	 * Resolves vanilla portal destinations while preserving the Ecreate dimension
	 * family. End and nether requests from a themed dimension go to the matching
	 * Ecreate kind (or back to the Ecreate overworld from there); overworld
	 * requests return to the Ecreate overworld.
	 */
	public static ResourceKey<Level> destination(ResourceKey<Level> source, ResourceKey<Level> requested) {
		// Only themed sources are redirected; requests from any other dimension pass through
		// unchanged.
		if (!EcreateDimension.isThemed(source)) {
			return requested;
		}
		// End portals toggle: from the Ecreate End back to the Ecreate overworld, from any other
		// themed dimension into the Ecreate End.
		if (requested.equals(Level.END)) {
			return source.equals(EcreateDimension.END) ? EcreateDimension.LEVEL : EcreateDimension.END;
		}
		if (requested.equals(Level.NETHER)) {
			return source.equals(EcreateDimension.NETHER) ? EcreateDimension.LEVEL : EcreateDimension.NETHER;
		}
		// From the Ecreate overworld itself an overworld request is returned unchanged, so it
		// reaches the vanilla overworld.
		if (requested.equals(Level.OVERWORLD) && !source.equals(EcreateDimension.LEVEL)) {
			return EcreateDimension.LEVEL;
		}
		return requested;
	}

	/**
	 * Builds the destination for a vanilla portal request. It is null whenever
	 * the required Ecreate world is unavailable or the teleporter could not be
	 * prepared.
	 */
	@Nullable
	public static DimensionTransition prepare(Entity entity, ServerLevel requested) {
		var destination = destination(entity.level().dimension(), requested.dimension());
		var target = requested.getServer().getLevel(destination);
		if (target == null) {
			return null;
		}

		// && binds tighter than ||, so the Ecreate overworld counts only when the entity is
		// arriving from another dimension.
		boolean secondary = destination.equals(EcreateDimension.END) || destination.equals(EcreateDimension.NETHER)
				|| destination.equals(EcreateDimension.LEVEL)
						&& !entity.level().dimension().equals(EcreateDimension.LEVEL);
		if (!secondary) {
			return new DimensionTransition(target, entity, EcreateTeleporter::arrived);
		}

		// The flags tell the teleporter whether the entity is leaving the Ecreate End and whether
		// it is entering it.
		var teleporter = new EcreateSecondaryTeleporter(entity.level().dimension().equals(EcreateDimension.END),
				destination.equals(EcreateDimension.END));
		if (!teleporter.prepare(entity, target)) {
			return null;
		}
		// Stores the Ecreate overworld position to return to from the End. X and Z are scaled and
		// Y is not: with a scale of 8, x = 10 is stored as 80. It is packed with BlockPos.asLong.
		if (destination.equals(EcreateDimension.END)) {
			var realm = requested.getServer().getLevel(EcreateDimension.LEVEL);
			double scale = DimensionType.getTeleportationScale(entity.level().dimensionType(), realm.dimensionType());
			entity.getPersistentData().putLong("EcreateEndReturn", BlockPos
					.containing(entity.getX() * scale, entity.getY(), entity.getZ() * scale).asLong());
		}
		return teleporter.getPortalInfo(entity, target, null);
	}

	/** Performs the portal travel only when a transition could be prepared. */
	@Nullable
	public static Entity change(Entity entity, ServerLevel requested) {
		DimensionTransition transition = prepare(entity, requested);
		return transition == null ? null : entity.changeDimension(transition);
	}

	/**
	 * Keeps a vanilla-owned portal result when its destination needs no
	 * redirection; other transitions are prepared again for the Ecreate target.
	 */
	@Nullable
	public static DimensionTransition redirectTransition(Entity entity, DimensionTransition original) {
		// A transition that already lands where destination would route it is kept as it is.
		// Otherwise it is rebuilt with the original target treated as the requested level.
		var destination = destination(entity.level().dimension(), original.newLevel().dimension());
		if (destination.equals(original.newLevel().dimension())) {
			return original;
		}
		return prepare(entity, original.newLevel());
	}

	/**
	 * Loads the chunk at the return point in the Ecreate End before it is used.
	 */
	public static void prepareEndExit(ServerLevel level, BlockPos origin) {
		// Only the Ecreate End is affected; getChunkAt loads the chunk synchronously before the
		// exit point is used.
		if (level.dimension().equals(EcreateDimension.END)) {
			level.getChunkAt(origin);
		}
	}

	/**
	 * Whether the level belongs to the vanilla or Ecreate overworld or nether.
	 */
	public static boolean portalDimension(Level level) {
		var dimension = level.dimension();
		return dimension.equals(Level.OVERWORLD) || dimension.equals(Level.NETHER)
				|| dimension.equals(EcreateDimension.LEVEL) || dimension.equals(EcreateDimension.NETHER);
	}

	/**
	 * Maps the Ecreate End and nether to their vanilla counterparts; other keys
	 * are returned unchanged.
	 */
	public static ResourceKey<Level> vanillaKind(ResourceKey<Level> key) {
		if (key.equals(EcreateDimension.END)) {
			return Level.END;
		}
		if (key.equals(EcreateDimension.NETHER)) {
			return Level.NETHER;
		}
		return key;
	}

	/**
	 * In the Ecreate End, adds the living themed dragons to the given list.
	 */
	public static List<? extends EnderDragon> dragons(List<? extends EnderDragon> original, ServerLevel level) {
		// Other levels get the same list back. In the Ecreate End a copy is returned, so the
		// caller's list is never modified.
		if (!level.dimension().equals(EcreateDimension.END)) {
			return original;
		}
		var result = new ArrayList<EnderDragon>(original);
		result.addAll(level
				.getEntities(ThemedMobs.type(EntityType.ENDER_DRAGON),
						LivingEntity::isAlive));
		return result;
	}

	/**
	 * Gives the Ecreate End its own Ender Dragon fight controller.
	 */
	@SubscribeEvent
	public static void load(LevelEvent.Load event) {
		if (event.getLevel() instanceof ServerLevel level
				&& level.dimension().equals(EcreateDimension.END)) {
			// The fight state is restored from EcreateEndFightData, which saveOwnLevel keeps up to
			// date.
			level.setDragonFight(new EndDragonFight(level, level.getSeed(),
					EcreateEndFightData.get(level).fight()));
		}
	}

	/**
	 * Saves the dragon fight and data storage of the Ecreate End. Returns
	 * {@code false} for any other level so its ordinary save continues.
	 */
	public static boolean saveOwnLevel(ServerLevel level) {
		if (!level.dimension().equals(EcreateDimension.END)) {
			return false;
		}
		// Without a fight controller the stored fight data is left as it was, but the data storage
		// is still saved.
		if (level.getDragonFight() != null) {
			EcreateEndFightData.get(level).update(level.getDragonFight().saveData());
		}
		level.getDataStorage().save();
		return true;
	}

	private EcreateTravelHooks() {
	}
}
