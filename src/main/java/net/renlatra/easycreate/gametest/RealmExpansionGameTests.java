/*
 * Game tests check that the mod's realm and its own Nether and End stay separate from the native
 * dimensions while still using native mechanics. Each static test gets levels from the helper's
 * server, sends entities through EcreateTravelHooks, places blocks or entities directly in those
 * levels, and asserts on what it finds. Most tests finish with succeed; the two dragon tests use
 * succeedWhen and check again each tick until entity tracking or respawn state is ready. Several
 * tests build at fixed distant coordinates in the realm level rather than inside the test
 * template. The only shared state is the server's levels and the saved dragon-fight data in its
 * world data, which two tests compare before and after.
 */
package net.renlatra.easycreate.gametest;

import com.simibubi.create.content.processing.recipe.HeatCondition;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.gametest.framework.GameTest;
import net.minecraft.gametest.framework.GameTestHelper;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.inventory.CraftingMenu;
import net.minecraft.world.inventory.TransientCraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.dimension.end.DragonRespawnAnimation;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.util.ObfuscationReflectionHelper;
import net.neoforged.neoforge.gametest.GameTestHolder;
import net.neoforged.neoforge.gametest.PrefixGameTestTemplate;
import net.renlatra.easycreate.block.ModBlocks;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.RecipeIdentity;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedBlocks;
import net.renlatra.easycreate.theme.ThemedItems;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import net.renlatra.easycreate.theme.ThemedMobs;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;
import net.renlatra.easycreate.worldgen.dimension.EcreateEndFightData;
import net.renlatra.easycreate.worldgen.dimension.EcreateTravelHooks;

@GameTestHolder("easycreate")
@PrefixGameTestTemplate(false)
public final class RealmExpansionGameTests {
	/**
	 * Checks the routing function on its own, with no entities: all nine native source and
	 * destination pairs, then four realm routes, then that the custom keys load different
	 * ServerLevel instances.
	 */
	@GameTest(template = "empty")
	public static void nativeAndThemedDimensionRoutesAreSeparate(GameTestHelper helper) {
		for (var source : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) {
			for (var requested : List.of(Level.OVERWORLD, Level.NETHER, Level.END)) {
				helper.assertTrue(EcreateTravelHooks.destination(source, requested) == requested,
						"Native travel must retain its destination");
			}
		}
		// From the realm, a native Nether or End request goes to the realm's own dimension; from
		// that dimension the same request goes back to the realm, so one native portal request
		// links both ways.
		helper.assertTrue(EcreateTravelHooks.destination(EcreateDimension.LEVEL, Level.NETHER)
				== EcreateDimension.NETHER, "Realm Nether entry");
		helper.assertTrue(EcreateTravelHooks.destination(EcreateDimension.NETHER, Level.NETHER)
				== EcreateDimension.LEVEL, "Native portal code in the custom Nether returns to the realm");
		helper.assertTrue(EcreateTravelHooks.destination(EcreateDimension.LEVEL, Level.END)
				== EcreateDimension.END, "Realm End entry");
		helper.assertTrue(EcreateTravelHooks.destination(EcreateDimension.END, Level.END)
				== EcreateDimension.LEVEL, "End exit returns to the realm");
		MinecraftServer server = helper.getLevel().getServer();
		helper.assertTrue(server.getLevel(EcreateDimension.NETHER) != server.getLevel(Level.NETHER)
				&& server.getLevel(EcreateDimension.END) != server.getLevel(Level.END),
				"Separate levels and saved terrain");
		helper.succeed();
	}

	@GameTest(template = "empty", timeoutTicks = 600)
	public static void themedNetherHasOwnTerrainBiomesAndMobs(GameTestHelper helper) {
		ServerLevel nether = helper.getLevel().getServer().getLevel(EcreateDimension.NETHER);
		helper.assertTrue(nether != null, "Custom Nether must load");
		// Chunk 45,45 covers block x and z 720 to 735, exactly the column scanned next, so the
		// terrain is generated before its states are read.
		nether.getChunk(45, 45);
		int solid = 0;
		// Scans 16 by 128 by 16, which is 32,768 positions; any block that is not air and holds no
		// fluid counts as solid and must be registered under the easycreate namespace.
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(720, 0, 720), new BlockPos(735, 127, 735))) {
			var state = nether.getBlockState(pos);
			if (!state.isAir() && state.getFluidState().isEmpty()) {
				solid++;
				helper.assertTrue(BuiltInRegistries.BLOCK.getKey(state.getBlock()).getNamespace()
						.equals("easycreate"), "Nether terrain must be themed: " + state);
			}
		}
		// More than 1000 solid blocks shows real terrain generated; ultraWarm and piglinSafe are
		// the native dimension-type flags for Nether rules such as water evaporating and piglins
		// not zombifying.
		helper.assertTrue(solid > 1000 && nether.dimensionType().ultraWarm()
				&& nether.dimensionType().piglinSafe(), "Nether terrain and native survival rules");
		// orElseThrow fails the test if any possible biome is an unkeyed holder.
		for (var biome : nether.getChunkSource().getGenerator().getBiomeSource().possibleBiomes()) {
			helper.assertTrue(biome.unwrapKey().orElseThrow().location().getNamespace()
					.equals("easycreate"), "Independent Nether biomes");
		}
		// Passes only if the native BLAZE factory, called with this level, yields the themed blaze
		// type.
		helper.assertTrue(EntityType.BLAZE.create(nether).getType() == ThemedMobs.type(EntityType.BLAZE),
				"Native Nether factories create themed mobs");
		helper.succeed();
	}

	@GameTest(template = "empty", timeoutTicks = 600)
	public static void themedEndHasIndependentIslandsAndDragonController(GameTestHelper helper) {
		ServerLevel end = helper.getLevel().getServer().getLevel(EcreateDimension.END);
		helper.assertTrue(end != null, "Custom End must load");
		// Chunk 0,0 covers blocks 0 to 15 on x and z, the area of the 101-layer scan below.
		end.getChunk(0, 0);
		int solid = 0;
		for (BlockPos pos : BlockPos.betweenClosed(new BlockPos(0, 0, 0), new BlockPos(15, 100, 15))) {
			var state = end.getBlockState(pos);
			if (!state.isAir() && state.getFluidState().isEmpty()) {
				solid++;
				helper.assertTrue(BuiltInRegistries.BLOCK.getKey(state.getBlock()).getNamespace()
						.equals("easycreate"), "End island terrain must be themed: " + state);
			}
		}
		// The fight must exist and be a different object from the native End's fight.
		helper.assertTrue(solid > 100 && end.getDragonFight() != null
				&& end.getDragonFight() != helper.getLevel().getServer().getLevel(Level.END).getDragonFight(),
				"Own island and dragon fight");
		helper.assertTrue(end.getChunkSource().getGenerator().getBiomeSource().possibleBiomes()
				.size() == 5, "All five native End biome shapes");
		for (var biome : end.getChunkSource().getGenerator().getBiomeSource().possibleBiomes()) {
			helper.assertTrue(biome.unwrapKey().orElseThrow().location().getNamespace()
					.equals("easycreate"), "Independent End biomes");
		}
		EnderDragon dragon = EntityType.ENDER_DRAGON.create(end);
		helper.assertTrue(dragon.getType() == ThemedMobs.type(EntityType.ENDER_DRAGON),
				"Fight creates the themed dragon");
		// Forcing chunk 0,0 keeps it loaded so the dragon can become tracked; the lambda below
		// releases it after the check passes.
		end.setChunkForced(0, 0, true);
		dragon.moveTo(0.0, 128.0, 0.0, 0.0F, 0.0F);
		helper.assertTrue(end.addFreshEntity(dragon), "Dragon must be added to the custom End");
		// succeedWhen runs the lambda each tick, and a failed assertion means "not yet" until the
		// 600-tick timeout; the message reports UUID lookup and alive state to show which
		// condition is still missing. Cleanup runs only on the passing run.
		helper.succeedWhen(() -> {
			helper.assertTrue(end.getDragons().contains(dragon), "Native fight scans must recognize the living themed dragon after its chunk starts tracking entities; tracked="
					+ (end.getEntity(dragon.getUUID()) != null) + ", alive=" + dragon.isAlive());
			dragon.discard();
			end.setChunkForced(0, 0, false);
			helper.succeed();
		});
	}

	@GameTest(template = "empty", timeoutTicks = 600)
	public static void nativeNetherPortalIgnitesAndReturnsWithinEcreateWorlds(GameTestHelper helper) {
		ServerLevel realm = helper.getLevel().getServer().getLevel(EcreateDimension.LEVEL);
		BlockPos base = new BlockPos(4200, 180, 4200);
		// Clears a 10 by 8 by 9 box (x -4..5, y -1..6, z -4..4) to air with an obsidian floor at y
		// 179; these flags send the change to clients but trigger no neighbour or shape updates.
		for (BlockPos pos : BlockPos.betweenClosed(base.offset(-4, -1, -4), base.offset(5, 6, 4))) {
			realm.setBlock(pos, pos.getY() == base.getY() - 1 ? Blocks.OBSIDIAN.defaultBlockState()
					: Blocks.AIR.defaultBlockState(), Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
		}
		// Border cells, where x is -1 or 2 or y is -1 or 3, form a 4 by 5 obsidian frame in the
		// x-y plane, leaving a 2 by 3 opening whose bottom-left cell is base.
		for (int x = -1; x <= 2; x++) {
			for (int y = -1; y <= 3; y++) {
				if (x == -1 || x == 2 || y == -1 || y == 3) {
					realm.setBlock(base.offset(x, y, 0), Blocks.OBSIDIAN.defaultBlockState(),
							Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
				}
			}
		}
		// UPDATE_ALL lets the fire's placement run fully; the assertion then needs the opening to
		// hold the mod's portal block, not fire.
		realm.setBlock(base, Blocks.FIRE.defaultBlockState(), Block.UPDATE_ALL);
		helper.assertTrue(realm.getBlockState(base).getBlock()
				== ModBlocks.ECREATE_NETHER_PORTAL.get(),
				"Normal fire must ignite themed obsidian portals in the realm");
		var mob = EntityType.COW.create(realm);
		mob.moveTo(Vec3.atBottomCenterOf(base));
		realm.addFreshEntity(mob);
		// A request for the native Nether made from the realm must land in the custom Nether.
		var arrived = EcreateTravelHooks.change(mob, realm.getServer().getLevel(Level.NETHER));
		helper.assertTrue(arrived != null && arrived.level().dimension() == EcreateDimension.NETHER,
				"Native entry path must reach the separate Nether");
		// At 8:1, x 4200 maps to 525; any arrival x from 500 to 550 passes.
		helper.assertTrue(Math.abs(arrived.getX() - base.getX() / 8.0) < 25.0,
				"Nether entry uses 8:1 coordinates");
		// The same native Nether request, now made from the custom Nether, must land back in the
		// realm within 150 blocks of x 4200.
		var returned = EcreateTravelHooks.change(arrived, realm.getServer().getLevel(Level.NETHER));
		helper.assertTrue(returned != null && returned.level() == realm
				&& Math.abs(returned.getX() - base.getX()) < 150.0,
				"Nether portal return stays in the realm");
		returned.discard();
		helper.succeed();
	}

	@GameTest(template = "empty", timeoutTicks = 600)
	public static void endEntryAndReturnHaveSafeThemedPlatforms(GameTestHelper helper) {
		ServerLevel realm = helper.getLevel().getServer().getLevel(EcreateDimension.LEVEL);
		BlockPos origin = new BlockPos(4600, 150, 4600);
		var mob = EntityType.COW.create(realm);
		mob.moveTo(Vec3.atBottomCenterOf(origin));
		realm.addFreshEntity(mob);
		// A request for the native End made from the realm must land in the custom End.
		var arrived = EcreateTravelHooks.change(mob, realm.getServer().getLevel(Level.END));
		helper.assertTrue(arrived != null && arrived.level().dimension() == EcreateDimension.END,
				"Native End travel enters the Ecreate End");
		// The block under the arrival position must be themed obsidian, so the entity stands on
		// that platform.
		helper.assertTrue(arrived.level().getBlockState(arrived.blockPosition().below()).getBlock()
				== ThemedBlocks.get("obsidian"), "Ecreate End entry uses a solid themed platform");
		// Only x is compared: the return must land within 15 blocks of x 4600, where the cow
		// started.
		var returned = EcreateTravelHooks.change(arrived, realm.getServer().getLevel(Level.END));
		helper.assertTrue(returned != null && returned.level() == realm
				&& Math.abs(returned.getX() - origin.getX()) < 15.0,
				"End exit remembers the realm entrance");
		// noCollision means no block shape overlaps the mob, and a sturdy upward face below means
		// it stands on solid support.
		helper.assertTrue(realm.noCollision(returned.getBoundingBox())
				&& realm.getBlockState(returned.blockPosition().below())
						.isFaceSturdy(realm, returned.blockPosition().below(), Direction.UP),
				"End return has clear, dry footing");
		returned.discard();
		helper.succeed();
	}

	@GameTest(template = "empty", timeoutTicks = 600)
	public static void savingCustomEndCannotOverwriteVanillaDragonFight(GameTestHelper helper) {
		MinecraftServer server = helper.getLevel().getServer();
		ServerLevel end = server.getLevel(EcreateDimension.END);
		// Snapshot of the native End fight data held in world data before the custom End is saved.
		EndDragonFight.Data original = server.getWorldData().endDragonFightData();
		// Null progress listener, flush on, save not skipped, so this performs a real level save.
		end.save(null, true, false);
		helper.assertTrue(server.getWorldData().endDragonFightData().equals(original),
				"Actual level save must leave native DragonFight unchanged");
		// The mod's per-dimension saved data must hold a fight equal to a fresh snapshot of the
		// live fight.
		EcreateEndFightData own = EcreateEndFightData.get(end);
		helper.assertTrue(own.fight().equals(end.getDragonFight().saveData()),
				"Own fight must be captured in per-dimension saved data");
		// Round trip: write to a new tag, take its Fight subtag, decode with the native codec and
		// compare; orElseThrow fails on a parse error.
		var serialized = own.save(new CompoundTag(), helper.getLevel().registryAccess());
		var decoded = EndDragonFight.Data.CODEC.parse(NbtOps.INSTANCE,
				serialized.getCompound("Fight")).result().orElseThrow();
		helper.assertTrue(decoded.equals(own.fight()),
				"Custom fight preserves dragon UUID, killed state, portal and gateways");
		helper.succeed();
	}

	@GameTest(template = "empty")
	public static void themedMobDropsCraftOriginalCorruptedProgression(GameTestHelper helper) {
		// The creative mock player only supplies the inventory that each CraftingMenu needs.
		var player = helper.makeMockPlayer(GameType.CREATIVE);
		var manager = helper.getLevel().getRecipeManager();
		// Native drops pass through the hook along with themed mobs that are created but never
		// added to the level; the resulting pearl and rod feed the recipes below.
		ItemStack pearl = ThemedMobHooks.drop(new ItemStack(Items.ENDER_PEARL),
				ThemedMobs.type(EntityType.ENDERMAN).create(helper.getLevel()));
		ItemStack rod = ThemedMobHooks.drop(new ItemStack(Items.BLAZE_ROD),
				ThemedMobs.type(EntityType.BLAZE).create(helper.getLevel()));
		// First pass uses a themed amethyst shard, second a native one, so the same shard recipe
		// must accept both.
		for (boolean mixed : new boolean[] { false, true }) {
			TransientCraftingContainer grid = new TransientCraftingContainer(
					new CraftingMenu(0, player.getInventory()), 3, 3);
			grid.setItem(0, new ItemStack(mixed ? Items.AMETHYST_SHARD
					: ThemedItems.get("amethyst_shard")));
			grid.setItem(1, new ItemStack(ThemeHooks.themedItem(Items.REDSTONE)));
			grid.setItem(2, pearl.copy());
			// Takes the first matching crafting recipe, fails with the grid contents if none
			// matches, and assembles its output.
			ItemStack result = manager.getRecipeFor(RecipeType.CRAFTING, grid.asCraftInput(),
					helper.getLevel()).map(RecipeHolder::value).orElseThrow(
							() -> new IllegalStateException("No shard recipe for " + grid.getItems()))
					.assemble(grid.asCraftInput(), helper.getLevel().registryAccess());
			helper.assertTrue(result.getItem() == ModItems.ECREATE_SHARD.get(),
					"Custom mob pearls work with mixed or wholly themed ingredients");
			// The second step reuses the crafted shard: rod in slot 0, shard in slot 1.
			grid.clearContent();
			grid.setItem(0, rod.copy());
			grid.setItem(1, result);
			helper.assertTrue(manager.getRecipeFor(RecipeType.CRAFTING, grid.asCraftInput(),
					helper.getLevel()).map(RecipeHolder::value).orElseThrow(() -> new IllegalStateException(
							"No rod recipe for " + grid.getItems())).assemble(grid.asCraftInput(),
							helper.getLevel().registryAccess()).getItem()
					== ModItems.ECREATE_ROD.get(), "Custom blaze rods craft original Corrupted Rods");
		}
		TransientCraftingContainer grid = new TransientCraftingContainer(
				new CraftingMenu(0, player.getInventory()), 3, 3);
		// Row-major 3 by 3: stars flank the ghast tear on top, warts flank the void core in the
		// middle, and netherite blocks flank the crystal block on the bottom.
		Item[] pattern = new Item[] {
				ModItems.CREATE_NETHER_STAR.get(), ThemedItems.get("ghast_tear"),
				ModItems.CREATE_NETHER_STAR.get(), ThemedBlocks.get("nether_wart").asItem(),
				ModItems.VOID_CORE.get(), ThemedBlocks.get("nether_wart").asItem(),
				ThemedBlocks.get("netherite_block").asItem(), ModBlocks.ECREATE_CRYSTAL_BLOCK.get().asItem(),
				ThemedBlocks.get("netherite_block").asItem()
		};
		for (int i = 0; i < 9; i++) grid.setItem(i, new ItemStack(pattern[i]));
		helper.assertTrue(manager.getRecipeFor(RecipeType.CRAFTING, grid.asCraftInput(),
				helper.getLevel()).map(RecipeHolder::value).orElseThrow(() -> new IllegalStateException(
						"No God Part recipe for " + grid.getItems())).assemble(grid.asCraftInput(),
						helper.getLevel().registryAccess()).getItem() == ModItems.BLOOD_GOD_PART.get(),
				"God Part accepts themed ghast tears and materials at the same cost");
		// Looks the recipe up by its id across all loaded recipes rather than by matching an
		// input.
		var star = manager.getRecipes().stream().map(RecipeHolder::value)
				.filter(recipe -> RecipeIdentity.id(recipe).toString()
						.equals("easycreate:mixing/corrupted_nether_star")).findFirst()
				.orElseThrow(() -> new IllegalStateException("Missing superheated star recipe"));
		// Counts ingredient slots that accept a themed nether star; exactly two must, and the cast
		// throws if the recipe is not a ProcessingRecipe.
		long stars = star.getIngredients().stream().filter(ingredient -> ingredient.test(
				new ItemStack(ThemedItems.get("nether_star")))).count();
		helper.assertTrue(stars == 2 && ((ProcessingRecipe<?, ?>) star).getRequiredHeat()
				== HeatCondition.SUPERHEATED, "Themed Wither stars retain two-star, superheated processing");
		// No slot may accept the mod's own corrupted star.
		helper.assertTrue(star.getIngredients().stream().noneMatch(ingredient -> ingredient.test(
				new ItemStack(ModItems.CREATE_NETHER_STAR.get())))
				, "Corrupted stars cannot feed their own recipe");
		helper.succeed();
	}

	@GameTest(template = "empty", timeoutTicks = 600)
	public static void customFluidArtKeepsNativeFluidPhysics(GameTestHelper helper) {
		ServerLevel realm = helper.getLevel().getServer().getLevel(EcreateDimension.LEVEL);
		BlockPos water = new BlockPos(4800, 220, 4800);
		BlockPos lava = water.east();
		realm.setBlock(water, Blocks.WATER.defaultBlockState(), Block.UPDATE_ALL);
		helper.assertTrue(realm.getBlockState(water).getBlock() == Blocks.WATER
				&& realm.getFluidState(water).getType() == Fluids.WATER,
				"Themed water uses normal fluid identity and buckets");
		// Lava goes directly east of the water; no tick runs before the check, so it must turn
		// into themed obsidian while it is placed.
		realm.setBlock(lava, Blocks.LAVA.defaultBlockState(), Block.UPDATE_ALL);
		helper.assertTrue(realm.getBlockState(lava).getBlock() == ThemedBlocks.get("obsidian"),
				"Water cools a lava source into themed obsidian");
		helper.succeed();
	}

	@GameTest(template = "empty", timeoutTicks = 600)
	public static void themedDragonDefeatAndFourCrystalsStartOwnRespawn(GameTestHelper helper) {
		MinecraftServer server = helper.getLevel().getServer();
		ServerLevel end = server.getLevel(EcreateDimension.END);
		// Snapshot of the native fight data, compared again after the respawn starts.
		EndDragonFight.Data nativeData = server.getWorldData().endDragonFightData();
		// Forces the four chunks around the origin, blocks -16 to 15, where the dragon, exit
		// portal and crystals sit.
		for (int x = -1; x <= 0; x++) {
			for (int z = -1; z <= 0; z++) {
				end.setChunkForced(x, z, true);
			}
		}
		EnderDragon dragon = ThemedMobs.type(EntityType.ENDER_DRAGON).create(end);
		dragon.moveTo(0.0, 128.0, 0.0, 0.0F, 0.0F);
		end.addFreshEntity(dragon);
		// All flags are false and only the dragon UUID is set, with no portal location or gateway
		// list, giving a fresh fight tied to this dragon.
		var data = new EndDragonFight.Data(false, false, false, false, Optional.of(dragon.getUUID()),
				Optional.empty(), Optional.empty());
		// A standalone fight object for this level, separate from the one returned by
		// end.getDragonFight().
		EndDragonFight fight = new EndDragonFight(end, end.getSeed(), data);
		fight.setDragonKilled(dragon);
		helper.assertTrue(fight.saveData().dragonKilled() && fight.saveData().previouslyKilled(),
				"Own fight records the defeated themed dragon");
		// Killing the dragon must have recorded an exit portal location; orElseThrow fails
		// otherwise.
		BlockPos portal = fight.saveData().exitPortalLocation().orElseThrow();
		helper.assertTrue(end.getBlockState(portal.east()).getBlock()
				== ModBlocks.ECREATE_END_PORTAL.get(),
				"Defeat opens a themed End exit: " + end.getBlockState(portal.east()) + " at " + portal);
		ArrayList<EndCrystal> crystals = new ArrayList<>();
		// One crystal per horizontal direction gives four, each two blocks out and one block above
		// the portal location.
		for (Direction direction : Direction.Plane.HORIZONTAL) {
			EndCrystal crystal = EntityType.END_CRYSTAL.create(end);
			crystal.moveTo(Vec3.atBottomCenterOf(portal.above().relative(direction, 2)));
			end.addFreshEntity(crystal);
			crystals.add(crystal);
		}
		helper.succeedWhen(() -> {
			// tryRespawn runs each tick until the crystals are tracked; the private respawnStage
			// field is read by reflection because nothing public exposes it.
			fight.tryRespawn();
			Object stage = ObfuscationReflectionHelper.getPrivateValue(EndDragonFight.class,
					fight, "respawnStage");
			helper.assertTrue(stage == DragonRespawnAnimation.START,
					"Four crystals initiate the separate fight's native respawn animation");
			helper.assertTrue(server.getWorldData().endDragonFightData().equals(nativeData),
					"Themed defeat and respawn cannot change normal End progress");
			crystals.forEach(Entity::discard);
			dragon.discard();
			for (int x = -1; x <= 0; x++) {
				for (int z = -1; z <= 0; z++) {
					end.setChunkForced(x, z, false);
				}
			}
		});
	}

	/**
	 * The class holds only static tests, so it is never instantiated.
	 */
	private RealmExpansionGameTests() {
	}
}
