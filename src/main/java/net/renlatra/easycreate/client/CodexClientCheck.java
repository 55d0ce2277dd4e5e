/*
 * The caller invokes step once per frame until it returns true. Static fields carry state between
 * calls: the phase, a frame counter reset at each phase change, the open screen, and the collected
 * errors and screenshot names. Phases 0 to 6 act on chosen frame counts and check the screen's
 * private fields through reflection. Phase 4 reopens the book at GUI scale 2, and phase 7
 * teleports the player to the realm. Completion or any exception ends in finish, which restores
 * the GUI scale and writes the report.
 */
package net.renlatra.easycreate.client;

import com.google.gson.GsonBuilder;
import com.mojang.blaze3d.platform.NativeImage;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.server.IntegratedServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.SmithingTransformRecipe;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.FluidState;
import net.neoforged.neoforge.client.textures.FluidSpriteCache;
import net.renlatra.easycreate.guide.GuideContent;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;

/**
 * Scripted client check: drives the Codex screen through a series of UI scenarios frame by frame, saves screenshots,
 * checks fluid sprites in the overworld and the themed realm, and writes a JSON report.
 */
public final class CodexClientCheck {
    /**
     * Each entry is prefixed with the phase it failed in. The fluid flag in the report is true
     * only when this list is empty.
     */
    private static final List<String> errors = new ArrayList<>();
    private static final List<String> previews = new ArrayList<>();
    /**
     * Holds the current scenario, from 0 to 7, and is reported as ui_scenarios.
     */
    private static int phase;
    private static int frames;
    /**
     * Saved on the first step so that finish can put the player's GUI scale back.
     */
    private static int oldScale;
    private static boolean initialized;
    private static boolean travelRequested;
    /**
     * The screen under test. It is replaced when phase 4 ends, so phase 5 sees a layout built at
     * scale 2.
     */
    private static GuideBookScreen book;

    @SuppressWarnings("unchecked")
    private static <T> T field(String name) throws Exception {
        Field value = GuideBookScreen.class.getDeclaredField(name);
        value.setAccessible(true);
        return (T) value.get(book);
    }

    private static void click(String label) {
        // Takes the first Button child whose text equals the label exactly. If there is none,
        // orElseThrow fails the phase.
        Button button = book.children().stream()
                .filter(child -> child instanceof Button b && b.getMessage().getString().equals(label))
                .map(Button.class::cast).findFirst().orElseThrow();
        // Clicks at the button's centre with mouse button 0 through mouseClicked, so the screen's
        // own hit testing is exercised.
        book.mouseClicked(
                button.getX() + button.getWidth() / 2.0,
                button.getY() + button.getHeight() / 2.0,
                0
        );
    }

    /**
     * Types the id into the first EditBox, then finds the exact id in the filtered list, which is
     * read right after setValue. Its index is written straight into the screen's offset field for
     * clickFirstEntry to use.
     */
    private static void select(String id) throws Exception {
        EditBox search = book.children().stream().filter(EditBox.class::isInstance)
                .map(EditBox.class::cast).findFirst().orElseThrow();
        search.setValue(id);
        List<GuideContent.Entry> filtered = field("filtered");
        int index = -1;
        for (int i = 0; i < filtered.size(); i++) {
            if (filtered.get(i).id().equals(id)) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            throw new IllegalStateException("Search cannot find " + id);
        }
        Field offset = GuideBookScreen.class.getDeclaredField("offset");
        offset.setAccessible(true);
        offset.setInt(book, index);
    }

    private static void clickFirstEntry() throws Exception {
        // Clicks at a fixed point 14 to the right of listX and 12 below listTop, aimed at the
        // first visible row.
        book.mouseClicked((int) field("listX") + 14, (int) field("listTop") + 12, 0);
    }

    private static void screenshot(Minecraft client, String name) throws Exception {
        // The path is relative to the working directory, so images go to a docs folder beside it.
        // Only the file name is kept for the report.
        Path path = Path.of("../docs/" + name + ".png");
        try (NativeImage pixels = Screenshot.takeScreenshot(client.getMainRenderTarget())) {
            pixels.writeToFile(path);
        }
        previews.add(path.getFileName().toString());
    }

    private static void checkFluids(Minecraft client, boolean themed) {
        // For water and lava, every non-null sprite at the player's position must come from the
        // easycreate namespace in the realm, or from minecraft otherwise, and must not be
        // missingno. The first mismatch throws.
        for (Block block : List.of(Blocks.WATER, Blocks.LAVA)) {
            FluidState state = block.defaultBlockState().getFluidState();
            TextureAtlasSprite[] sprites = FluidSpriteCache.getFluidSprites(client.level, client.player.blockPosition(), state);
            for (TextureAtlasSprite sprite : sprites) {
                if (sprite != null) {
                    String namespace = sprite.contents().name().getNamespace();
                    if (!namespace.equals(themed ? "easycreate" : "minecraft")
                            || sprite.contents().name().getPath().equals("missingno")) {
                        throw new IllegalStateException("Unexpected fluid sprite: " + sprite.contents().name());
                    }
                }
            }
        }
    }

    /**
     * Returns false to be called again on the next frame, and true once finish has written the
     * report, whether the run succeeded or hit its first error.
     */
    public static boolean step(Minecraft client) {
        try {
            if (!initialized) {
                initialized = true;
                oldScale = client.options.guiScale().get();
                checkFluids(client, false);
                // Forces GUI scale 1 and applies it with resizeDisplay before the book is built,
                // after the overworld fluid check has run.
                client.options.guiScale().set(1);
                client.resizeDisplay();
                book = new GuideBookScreen();
                client.setScreen(book);
            }
            frames++;

            // Waits twelve frames before the home screenshot, then select prepares the shard for
            // phase 1.
            if (phase == 0 && frames >= 12) {
                screenshot(client, "ecreate-codex-home");
                phase++;
                frames = 0;
                select("easycreate:ecreate_shard");
                return false;
            }
            if (phase == 1) {
                // Each action is tied to a single frame value, so it runs exactly once even though
                // step is called on every frame.
                if (frames == 2) {
                    clickFirstEntry();
                }
                if (frames == 4) {
                    click("Recipes");
                }
                if (frames == 6) {
                    if (((List<?>) field("recipes")).isEmpty()) {
                        throw new IllegalStateException("Shard has no live recipes");
                    }
                    // Clicks 13 right of articleX and 48 below contentTop, aimed at a recipe
                    // ingredient. The selected entry must then have moved away from the shard.
                    book.mouseClicked((int) field("articleX") + 13, (int) field("contentTop") + 48, 0);
                    GuideContent.Entry selected = field("selected");
                    if (selected.id().equals("easycreate:ecreate_shard")) {
                        throw new IllegalStateException("Recipe ingredient navigation failed");
                    }
                }
                if (frames == 8) {
                    // The back button must bring the selection back to the shard, which shows the
                    // navigation history was recorded.
                    click("<");
                    GuideContent.Entry selected = field("selected");
                    if (!selected.id().equals("easycreate:ecreate_shard")) {
                        throw new IllegalStateException("Back history failed");
                    }
                }
                if (frames == 10) {
                    click("Recipes");
                }
                if (frames >= 14) {
                    screenshot(client, "ecreate-codex-recipe");
                    phase++;
                    frames = 0;
                    select("easycreate:create_nether_star");
                }
                return false;
            }
            if (phase == 2) {
                if (frames == 2) {
                    clickFirstEntry();
                }
                if (frames == 4) {
                    click("Recipes");
                }
                if (frames == 6) {
                    // Toggles the bookmark with whichever label fits its current state and checks
                    // that it flipped. Frame 8 toggles it again, so the stored preferences end as
                    // they started.
                    boolean previous = GuidePreferences.bookmarks().contains("easycreate:create_nether_star");
                    click(previous ? "*" : "+");
                    if (GuidePreferences.bookmarks().contains("easycreate:create_nether_star") == previous) {
                        throw new IllegalStateException("Bookmark toggle failed");
                    }
                }
                if (frames == 8) {
                    click(GuidePreferences.bookmarks().contains("easycreate:create_nether_star") ? "*" : "+");
                }
                if (frames >= 12) {
                    screenshot(client, "ecreate-codex-create-recipe");
                    phase++;
                    frames = 0;
                    select("easycreate:ecreate_blaze_rod");
                }
                return false;
            }
            if (phase == 3) {
                if (frames == 2) {
                    clickFirstEntry();
                }
                if (frames == 4) {
                    click("Uses");
                }
                if (frames >= 12) {
                    if (((List<?>) field("uses")).isEmpty()) {
                        throw new IllegalStateException("Themed blaze rod has no recipe uses");
                    }
                    screenshot(client, "ecreate-codex-uses");
                    phase++;
                    frames = 0;
                    select("easycreate:ecreate_sword");
                }
                return false;
            }
            if (phase == 4) {
                if (frames == 2) {
                    clickFirstEntry();
                }
                if (frames == 4) {
                    click("Recipes");
                }
                if (frames >= 12) {
                    // The first smithing transform recipe listed for the sword must yield exactly
                    // three ingredients from GuideRecipeData.
                    List<Recipe<?>> recipes = field("recipes");
                    Recipe<?> smithing = recipes.stream().filter(SmithingTransformRecipe.class::isInstance)
                            .findFirst().orElseThrow();
                    if (GuideRecipeData.ingredients(smithing).size() != 3) {
                        throw new IllegalStateException("Smithing slots missing from Codex");
                    }
                    screenshot(client, "ecreate-codex-smithing");
                    phase++;
                    frames = 0;
                    // Switches to GUI scale 2 and opens a new book so the layout is rebuilt at
                    // that scale. At scale 2, phase 5 requires articleW to be at least 100.
                    client.options.guiScale().set(2);
                    client.resizeDisplay();
                    book = new GuideBookScreen();
                    client.setScreen(book);
                }
                return false;
            }
            if (phase == 5 && frames >= 12) {
                if ((int) field("articleW") < 100) {
                    throw new IllegalStateException("Compact reading pane too narrow");
                }
                screenshot(client, "ecreate-codex-compact");
                phase++;
                frames = 0;
                EditBox search = book.children().stream().filter(EditBox.class::isInstance)
                        .map(EditBox.class::cast).findFirst().orElseThrow();
                // Enters a search text that matches nothing. Phase 6 expects the filtered list to
                // be empty.
                search.setValue("__no_such_entry__");
                return false;
            }
            if (phase == 6 && frames >= 12) {
                if (!((List<?>) field("filtered")).isEmpty()) {
                    throw new IllegalStateException("Empty search failed");
                }
                phase++;
                frames = 0;
                client.setScreen(null);
                return false;
            }
            if (phase != 7) {
                return false;
            }
            // The teleport is queued once, on the integrated server's thread, where server player
            // state is changed. The client sees the new level only after the server sends it.
            if (!travelRequested) {
                travelRequested = true;
                client.getSingleplayerServer().execute(() -> {
                    IntegratedServer server = client.getSingleplayerServer();
                    ServerPlayer player = server.getPlayerList().getPlayer(client.player.getUUID());
                    // Moves the matching server player to x 16.5, y 220, z 16.5 in the realm, with
                    // zero yaw and pitch.
                    player.teleportTo(server.getLevel(EcreateDimension.LEVEL), 16.5, 220, 16.5, 0F, 0F);
                });
            }
            // The client must be in the realm and at least 30 frames must have passed since phase
            // 7 began before the realm fluid sprites are checked.
            if (client.level.dimension().equals(EcreateDimension.LEVEL) && frames >= 30) {
                checkFluids(client, true);
                return finish(client);
            }
            // If 900 frames pass without the realm loading, the run fails instead of waiting
            // forever.
            if (frames > 900) {
                throw new IllegalStateException("Realm client never loaded");
            }
            return false;
        } catch (Exception error) {
            errors.add("phase " + phase + ": " + error);
            return finish(client);
        }
    }

    private static boolean finish(Minecraft client) {
        client.options.guiScale().set(oldScale);
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("ui_scenarios", phase);
        report.put("previews", previews);
        // True only when the run reached phase 7 with no errors, so a fluid failure in phase 7
        // still leaves it false.
        report.put("native_and_realm_fluid_sprites", phase >= 7 && errors.isEmpty());
        report.put("errors", errors);
        try {
            Files.writeString(Path.of("../docs/codex-client-check.json"),
                    new GsonBuilder().setPrettyPrinting().create().toJson(report) + "\n");
        } catch (Exception error) {
            throw new IllegalStateException(error);
        }
        // Prints the report behind a fixed marker to standard output so it can be found in the
        // log.
        System.out.println("ECREATE_CODEX_CLIENT_CHECK " + report);
        return true;
    }

    private CodexClientCheck() {
    }
}
