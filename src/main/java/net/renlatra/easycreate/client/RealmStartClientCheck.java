/*
 * Drives a real client through an acceptance run, only while the easycreate.realmStartCheck system
 * property is true. It creates a world with the realm preset, checks spawn, respawn and
 * advancement behaviour on the integrated server, then writes a JSON report. Each client tick runs
 * at most one branch of the phase state machine in tick, and the static phase, frames and work
 * fields carry progress from one tick to the next. Server-side checks run as tasks submitted to
 * the integrated server, and the next phase joins that future so its exceptions reach the
 * client-side catch. The last phase or any exception calls finish, and the following tick stops
 * the client.
 */
package net.renlatra.easycreate.client;

import com.google.gson.GsonBuilder;
import com.mojang.blaze3d.platform.NativeImage;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementNode;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.components.CycleButton;
import net.minecraft.client.gui.components.tabs.TabNavigationBar;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.client.gui.screens.advancements.AdvancementsScreen;
import net.minecraft.client.gui.screens.worldselection.CreateWorldScreen;
import net.minecraft.client.multiplayer.ClientAdvancements;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelSettings;
import net.minecraft.world.level.WorldDataConfiguration;
import net.minecraft.world.level.block.BedBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BedPart;
import net.minecraft.world.level.levelgen.WorldOptions;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;
import net.renlatra.easycreate.worldgen.dimension.RealmStartWorld;

/**
 * Optional real-client acceptance test for native world creation, first realm arrival and native
 * Advancements. It is enabled only by {@code -Deasycreate.realmStartCheck=true}; normal clients and
 * games ignore every code path below.
 */
@EventBusSubscriber(modid = "easycreate", value = Dist.CLIENT)
public final class RealmStartClientCheck {
	/**
	 * Failure messages, each prefixed with the phase it happened in; finish writes this list
	 * together with checks.
	 */
	private static final List<String> errors = new ArrayList<>();
	/**
	 * Names of checks that passed, in the order they passed.
	 */
	private static final List<String> checks = new ArrayList<>();
	/**
	 * Current step, 0 to 9; tick only advances it after a phase's work is started or verified.
	 */
	private static int phase;
	/**
	 * Ticks counted since the current phase began, used as settle delays so the screen and world
	 * catch up before the next step.
	 */
	private static int frames;
	/**
	 * Set by finish; the next tick then stops the client instead of running any phase.
	 */
	private static boolean complete;
	/**
	 * The screen last opened by phases 6 and 8; visibleRoots reads its private tab map.
	 */
	private static AdvancementsScreen advancementScreen;
	/**
	 * Future of the last submitted server task; phases 4, 5, 6 and 8 wait for isDone and then
	 * join, so a failed task throws on the client thread.
	 */
	private static CompletableFuture<Void> work;

	private RealmStartClientCheck() {}

	/**
	 * Thrown inside a server task, the exception completes work exceptionally and resurfaces at
	 * the next join; thrown directly in tick, it is caught and recorded.
	 */
	private static void require(boolean condition, String message) {
		if (!condition) throw new IllegalStateException(message);
	}

	private static ResourceLocation id(String path) {
		return ResourceLocation.fromNamespaceAndPath("easycreate", path);
	}

	/**
	 * Maps the client player to its server-side object by UUID, so it needs both an integrated
	 * server and a non-null client.player.
	 */
	private static ServerPlayer player(Minecraft client) {
		return client.getSingleplayerServer().getPlayerList().getPlayer(client.player.getUUID());
	}

	/**
	 * Reads the screen's private tabs map through reflection; its keys are the root advancements
	 * that got a tab, so it must be called after the screen has been opened with setScreen.
	 */
	private static Set<AdvancementHolder> visibleRoots() throws Exception {
		var field = AdvancementsScreen.class.getDeclaredField("tabs");
		field.setAccessible(true);
		return ((Map<AdvancementHolder, ?>) field.get(advancementScreen)).keySet();
	}

	/**
	 * PlayerList.respawn returns a new ServerPlayer, so callers must keep using the returned
	 * object instead of the old one.
	 */
	private static ServerPlayer respawn(ServerPlayer old) {
		ServerPlayer replacement =
				old.server.getPlayerList().respawn(old, false, Entity.RemovalReason.KILLED);
		// Points the connection at the replacement so packets handled afterwards refer to the live
		// player object.
		replacement.connection.player = replacement;
		return replacement;
	}

	/**
	 * Captures the main render target and writes it as a PNG under ../docs relative to the working
	 * directory; try-with-resources frees the native image.
	 */
	private static void screenshot(Minecraft client, String name) throws Exception {
		try (NativeImage pixels = Screenshot.takeScreenshot(client.getMainRenderTarget())) {
			pixels.writeToFile(Path.of("../docs/" + name + ".png"));
		}
	}

	@SubscribeEvent
	public static void tick(ClientTickEvent.Post event) {
		// Checked on every tick and returns before any state is touched, so clients without the
		// property are unaffected.
		if (!Boolean.getBoolean("easycreate.realmStartCheck")) return;
		Minecraft client = Minecraft.getInstance();
		// finish only sets the flag, so stopping happens one tick later.
		if (complete) {
			client.stop();
			return;
		}
		try {
			// Phase 0 waits for the title screen with no loading overlay before opening a fresh
			// world-creation screen.
			if (phase == 0 && client.screen instanceof TitleScreen && client.getOverlay() == null) {
				CreateWorldScreen.openFresh(client, client.screen);
				phase++;
				frames = 0;
			} else if (phase == 1 && client.screen instanceof CreateWorldScreen screen) {
				// Finds the preset entry whose registry key equals RealmStartWorld.PRESET; if none
				// exists, orElseThrow throws and the run ends as a phase 1 error.
				var entry = screen.getUiState().getNormalPresetList().stream()
						.filter(type -> type.preset() != null
								&& type.preset().unwrapKey().orElseThrow().location()
										.equals(RealmStartWorld.PRESET))
						.findFirst()
						.orElseThrow();
				require(
						entry.describePreset().getString().equals("Ecreate Realm"),
						"World Type must have its translated name");
				var tabs = screen.children().stream()
						.filter(TabNavigationBar.class::isInstance)
						.map(TabNavigationBar.class::cast)
						.findFirst()
						.orElseThrow();
				// Selects the tab at index 1 without a click sound; the World Type cycle button is
				// then looked up among the screen's children.
				tabs.selectTab(1, false);
				var cycle = screen.children().stream()
						.filter(CycleButton.class::isInstance)
						.map(CycleButton.class::cast)
						.filter(button -> button.getMessage().getString().contains("World Type"))
						.findFirst()
						.orElseThrow();
				// Presses the button at most once per preset and stops as soon as the UI's world
				// type is the realm entry; the bound prevents an endless loop, and the require
				// below reports a miss.
				for (int i = 0;
						i < screen.getUiState().getNormalPresetList().size()
								&& screen.getUiState().getWorldType() != entry;
						i++) cycle.onPress();
				require(
						screen.getUiState().getWorldType().equals(entry),
						"Native World Type cycling must reach Ecreate Realm");
				checks.add("native World Type selector");
				phase++;
				frames = 0;
			} else if (phase == 2 && ++frames > 20) {
				screenshot(client, "ecreate-realm-world-type");
				GameRules rules = new GameRules();
				// Turns off advancement chat announcements for the new world.
				rules.getRule(GameRules.RULE_ANNOUNCE_ADVANCEMENTS).set(false, null);
				// Survival, not hardcore, peaceful, commands off, with the custom rules and
				// default data configuration.
				LevelSettings settings = new LevelSettings(
						"Ecreate Realm Start Check",
						GameType.SURVIVAL,
						false,
						Difficulty.PEACEFUL,
						false,
						rules,
						WorldDataConfiguration.DEFAULT);
				// The timestamp keeps each run's world folder unique; WorldOptions uses seed
				// 572019 with structures and the bonus chest enabled, which phase 3 later checks,
				// and the dimensions come from the realm preset.
				client.createWorldOpenFlows()
						.createFreshLevel(
								"ecreate-start-check-" + System.currentTimeMillis(),
								settings,
								new WorldOptions(572_019L, true, true),
								registries -> registries
										.registryOrThrow(Registries.WORLD_PRESET)
										.get(RealmStartWorld.PRESET)
										.createWorldDimensions(),
								client.screen);
				phase++;
				frames = 0;
			} else if (phase == 3 && client.level != null
					&& client.player != null
					&& client.getOverlay() == null
					&& ++frames > 40) {
				// Every server-side check of this phase runs in one task on the server thread; the
				// first failing require aborts the rest.
				work = client.getSingleplayerServer().submit(() -> {
					ServerPlayer serverPlayer = player(client);
					require(
							RealmStartWorld.enabled(serverPlayer.server)
									&& serverPlayer.level().dimension().equals(EcreateDimension.LEVEL),
							"First login starts in the actual named Ecreate Realm");
					require(
							RealmStartWorld.started(serverPlayer)
									&& RealmStartWorld.safe(serverPlayer.serverLevel(), serverPlayer.blockPosition()),
							"First arrival is safe and saved");
					// The player's Y must be at least the surface height RealmStartWorld reports
					// for the player's own column.
					require(
							serverPlayer.getY()
									>= RealmStartWorld.surfaceY(serverPlayer.serverLevel(), serverPlayer.blockPosition().getX(), serverPlayer.blockPosition().getZ()),
							"First arrival must be above actual surface blocks, never in a clear cave");
					AdvancementHolder realmRoot = serverPlayer.server
							.getAdvancements()
							.get(id("realm/story/root"));
					require(
							serverPlayer.getAdvancements()
									.getOrStartProgress(realmRoot)
									.isDone(),
							"First arrival unlocks the new advancement root");
					// Scans a 7x7 square at the player's own Y level only, 49 positions, for the
					// themed chest block.
					boolean chest = false;
					for (BlockPos pos : BlockPos.betweenClosed(
							serverPlayer.blockPosition().offset(-3, 0, -3),
							serverPlayer.blockPosition().offset(3, 0, 3))) {
						chest |= serverPlayer.level().getBlockState(pos).getBlock()
								== ThemeHooks.themedBlock(Blocks.CHEST);
					}
					require(
							chest,
							"Bonus Chest is placed beside the realm spawn when enabled");
					checks.add("first login, safe spawn, root and themed bonus chest");

					// Moves the player to the overworld at y 250, then posts a login event by hand
					// to simulate a returning player, who must stay in the overworld.
					serverPlayer.teleportTo(
							serverPlayer.server.overworld(),
							serverPlayer.getX(),
							250.0,
							serverPlayer.getZ(),
							0.0F,
							0.0F);
					NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(serverPlayer));
					require(
							serverPlayer.level().dimension().equals(Level.OVERWORLD),
							"Return logins must preserve the player's saved world");
					checks.add("return login preserves location");

					// A respawn with no bed must land in the realm and keep the started flag.
					serverPlayer = respawn(serverPlayer);
					require(
							serverPlayer.level().dimension().equals(EcreateDimension.LEVEL)
									&& RealmStartWorld.started(serverPlayer),
							"Forced realm respawn preserves first-login data");
					checks.add("normal death returns to realm spawn");

					// Builds a 5x5 stone floor at y 250 under the bed, clears three blocks of air
					// above each support, then places both bed halves facing north.
					BlockPos bed = new BlockPos(4096, 251, 4096);
					for (BlockPos support : BlockPos.betweenClosed(
							bed.offset(-2, -1, -2), bed.offset(2, -1, 2))) {
						serverPlayer.server.overworld().setBlock(
								support,
								Blocks.STONE.defaultBlockState(),
								Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
						for (int height = 1; height <= 3; height++) {
							serverPlayer.server.overworld().setBlock(
									support.above(height),
									Blocks.AIR.defaultBlockState(),
									Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
						}
					}
					var bedState = Blocks.RED_BED
							.defaultBlockState()
							.setValue(BedBlock.FACING, Direction.NORTH);
					serverPlayer.server.overworld().setBlock(
							bed,
							bedState.setValue(BedBlock.PART, BedPart.FOOT),
							Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
					serverPlayer.server.overworld().setBlock(
							bed.north(),
							bedState.setValue(BedBlock.PART, BedPart.HEAD),
							Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
					// Sets the bed as a non-forced respawn point without a chat message, so the
					// respawn below must honour it.
					serverPlayer.setRespawnPosition(Level.OVERWORLD, bed, 0.0F, false, false);
					serverPlayer = respawn(serverPlayer);
					require(
							serverPlayer.level().dimension().equals(Level.OVERWORLD)
									&& bed.equals(serverPlayer.getRespawnPosition()),
							"A valid personal bed stays authoritative");
					checks.add("valid personal bed respected");
					// Removes both bed halves and respawns again; the result of this bedless
					// respawn is checked at the start of phase 4.
					serverPlayer.server.overworld().setBlock(
							bed,
							Blocks.AIR.defaultBlockState(),
							Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
					serverPlayer.server.overworld().setBlock(
							bed.north(),
							Blocks.AIR.defaultBlockState(),
							Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
					respawn(serverPlayer);
				});
				// The phase advances right after submitting; later phases wait for work to finish.
				phase++;
				frames = 0;
			} else if (phase == 4 && work.isDone() && ++frames > 30) {
				work.join();
				work = client.getSingleplayerServer().submit(() -> {
					ServerPlayer serverPlayer = player(client);
					require(
							serverPlayer.level().dimension().equals(EcreateDimension.LEVEL)
									&& RealmStartWorld.safe(
											serverPlayer.serverLevel(),
											serverPlayer.blockPosition()),
							"Missing bed falls back safely to the realm");
					checks.add("missing bed fallback");

					// Puts magma under the current respawn position and respawns; phase 5 expects
					// a relocated safe spawn, and a null respawn position fails with an exception
					// here.
					BlockPos oldSpawn = serverPlayer.getRespawnPosition();
					serverPlayer.serverLevel().setBlock(
							oldSpawn.below(),
							Blocks.MAGMA_BLOCK.defaultBlockState(),
							Block.UPDATE_CLIENTS | Block.UPDATE_KNOWN_SHAPE);
					respawn(serverPlayer);
				});
				phase++;
				frames = 0;
			} else if (phase == 5 && work.isDone() && ++frames > 30) {
				work.join();
				work = client.getSingleplayerServer().submit(() -> {
					ServerPlayer serverPlayer = player(client);
					require(
							serverPlayer.level().dimension().equals(EcreateDimension.LEVEL)
									&& RealmStartWorld.safe(
											serverPlayer.serverLevel(),
											serverPlayer.blockPosition()),
							"Damaged default spawn is relocated safely");
					checks.add("damaged realm spawn recovery");

					// Complete every displayed realm advancement and the vanilla root so both
					// trees carry progress.
					for (AdvancementHolder advancement : serverPlayer.server
							.getAdvancements()
							.getAllAdvancements()) {
						// Awards every criterion of each displayed advancement in the easycreate
						// namespace whose path starts with realm/.
						if (advancement.value().display().isPresent()
								&& advancement.id().getNamespace().equals("easycreate")
								&& advancement.id().getPath().startsWith("realm/")) {
							for (String criterion : advancement.value().criteria().keySet()) {
								serverPlayer.getAdvancements().award(advancement, criterion);
							}
						}
					}
					AdvancementHolder vanillaRoot = serverPlayer.server
							.getAdvancements()
							.get(ResourceLocation.parse("minecraft:story/root"));
					for (String criterion : vanillaRoot.value().criteria().keySet()) {
						serverPlayer.getAdvancements().award(vanillaRoot, criterion);
					}
					// Sends the pending advancement changes to the client so phase 6 can read them
					// from the client tree.
					serverPlayer.getAdvancements().flushDirty(serverPlayer);
				});
				phase++;
				frames = 0;
			} else if (phase == 6 && work.isDone() && ++frames > 30) {
				work.join();
				ClientAdvancements advancements =
						client.player.connection.getAdvancements();
				// A missing node yields a null root, which the require below reports.
				AdvancementNode node = advancements.getTree()
						.get(id("realm/story/root"));
				AdvancementHolder root = node == null ? null : node.holder();
				require(
						root != null
								&& root.value().display().orElseThrow()
										.getTitle()
										.getString()
										.equals("Ecreate Realm"),
						"Separate realm tab reaches the client");
				// Clears toasts so they don't cover the screenshot taken in phase 7.
				client.getToasts().clear();
				advancementScreen = new AdvancementsScreen(advancements);
				client.setScreen(advancementScreen);
				// Select the realm root tab on the open screen.
				advancements.setSelectedTab(root, true);
				// Exactly five tabs, all realm copies, even though the vanilla story root was
				// completed in phase 5.
				require(
						visibleRoots().size() == 5
								&& visibleRoots().stream()
										.allMatch(advancement -> advancement.id()
												.getNamespace()
												.equals("easycreate")
												&& advancement.id()
														.getPath()
														.startsWith("realm/")),
						"Only the five Ecreate copies are shown in the realm, even when vanilla progress exists");
				checks.add("all five copied trees shown only in realm");
				phase++;
				frames = 0;
			} else if (phase == 7 && ++frames > 20) {
				screenshot(client, "ecreate-realm-advancements");
				work = client.getSingleplayerServer().submit(() -> {
					ServerPlayer serverPlayer = player(client);
					serverPlayer.teleportTo(
							serverPlayer.server.overworld(),
							serverPlayer.getX(),
							250.0,
							serverPlayer.getZ(),
							0.0F,
							0.0F);
				});
				phase++;
				frames = 0;
			} else if (phase == 8 && work.isDone()
					&& client.level.dimension().equals(Level.OVERWORLD)
					&& ++frames > 30) {
				work.join();
				ClientAdvancements advancements =
						client.player.connection.getAdvancements();
				// A new screen is built so its tabs reflect the overworld, not the realm.
				advancementScreen = new AdvancementsScreen(advancements);
				client.setScreen(advancementScreen);
				require(
						visibleRoots().stream()
										.noneMatch(advancement -> advancement.id()
												.getNamespace()
												.equals("easycreate")
												&& advancement.id()
														.getPath()
														.startsWith("realm/"))
								&& visibleRoots().stream().anyMatch(advancement -> advancement.id()
										.equals(ResourceLocation.parse("minecraft:story/root"))),
						"Ordinary worlds show Minecraft trees and hide realm trees");
				// Realm progress must still be in the client tree even though its tabs are hidden.
				require(
						advancements.getTree().get(id("realm/story/root")) != null,
						"Hidden realm progress remains available and is not deleted");
				checks.add("ordinary world restores vanilla tabs and retains realm history");
				phase++;
				frames = 0;
			} else if (phase == 9 && ++frames > 20) {
				screenshot(client, "ecreate-vanilla-advancements-outside");
				finish();
			}
		} catch (Exception e) {
			// Also catches the CompletionException from join, so server-side failures are recorded
			// under the phase that joined them.
			errors.add("phase " + phase + ": " + e);
			finish();
		}
	}

	/**
	 * Writes checks then errors in insertion order as pretty JSON; if the write fails, the
	 * IllegalStateException leaves finish before complete is set.
	 */
	private static void finish() {
		var report = new LinkedHashMap<String, Object>();
		report.put("checks", checks);
		report.put("errors", errors);
		try {
			Files.writeString(
					Path.of("../docs/realm-start-client-check.json"),
					new GsonBuilder().setPrettyPrinting().create().toJson(report) + "\n");
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		// Prints a marker line with the same report to standard output.
		System.out.println("ECREATE_REALM_START_CHECK " + report);
		complete = true;
	}
}
