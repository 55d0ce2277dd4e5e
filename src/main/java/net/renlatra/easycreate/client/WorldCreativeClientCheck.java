/*
 * Runs a scripted client-side check of the creative inventory's world collection tab and its
 * section sidebar. Each call to step counts a frame, and every tenth call runs the next of ten
 * phases. Each phase drives the screen through reflection and synthetic mouse, wheel and key
 * input, then asserts results with require and saves screenshots under ../docs. The static fields
 * hold the whole run's state. A passing phase 9 or the first exception calls finish, which
 * restores the GUI scale and writes a JSON report.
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

import net.minecraft.client.Minecraft;
import net.minecraft.client.Screenshot;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.neoforged.fml.util.ObfuscationReflectionHelper;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.CreativeTabsScreenPage;
import net.neoforged.neoforge.common.NeoForge;
import net.renlatra.easycreate.item.ModItems;
import net.renlatra.easycreate.theme.ThemedBlocks;
import net.renlatra.easycreate.theme.ThemedCreativeTabs;
import net.renlatra.easycreate.theme.ThemedItems;

import org.lwjgl.glfw.GLFW;

/** Client check driver for the world collection's creative menu behavior. */
public final class WorldCreativeClientCheck {
    /**
     * Opened lazily on the first step call, so null means the run has not started; finish leaves
     * it set, so later step calls do not reopen it.
     */
    private static CreativeModeInventoryScreen screen;
    /**
     * Index of the next scenario to run; it advances only after a phase's checks pass without
     * throwing.
     */
    private static int phase;
    /**
     * Calls since the last phase ran, so the screen can render and settle for several frames
     * between phases.
     */
    private static int frames;
    /**
     * User's GUI scale, saved before the run forces scale 1 and restored by finish.
     */
    private static int scale;
    /**
     * Failure messages for the report; the first caught exception ends the run, so normally one
     * entry at most.
     */
    private static final List<String> errors = new ArrayList<>();

    /**
     * Reads the screen's private pages list by reflection and makes current the first page whose
     * visible tabs include target, then selects the tab itself through a reflective selectTab
     * call; orElseThrow fails the phase if no page shows it.
     */
    private static void select(CreativeModeTab target) throws Exception {
        Field pageField = CreativeModeInventoryScreen.class.getDeclaredField("pages");
        pageField.setAccessible(true);
        @SuppressWarnings("unchecked")
        var pages = (List<CreativeTabsScreenPage>) pageField.get(screen);
        screen.setCurrentPage(pages.stream().filter(page -> page.getVisibleTabs().contains(target)).findFirst().orElseThrow());
        ObfuscationReflectionHelper.findMethod(CreativeModeInventoryScreen.class, "selectTab", CreativeModeTab.class)
                .invoke(screen, target);
    }

    /**
     * First EditBox among the screen's children; throws NoSuchElementException when none exists.
     */
    private static EditBox search() {
        return screen.children().stream()
                .filter(EditBox.class::isInstance)
                .map(EditBox.class::cast)
                .findFirst()
                .orElseThrow();
    }

    /**
     * Asks WorldCreativeSections to refresh the screen after the text changes, so the require
     * calls that follow in the same phase read the filtered items.
     */
    private static void searchFor(String query) {
        search().setValue(query);
        WorldCreativeSections.refresh(screen);
    }

    /**
     * Section tab widgets in child order; choose compares indexes in this list to pick a scroll
     * direction.
     */
    private static List<WorldCreativeSections.SectionTab> tabs() {
        return screen.children().stream().filter(WorldCreativeSections.SectionTab.class::isInstance)
                .map(WorldCreativeSections.SectionTab.class::cast).toList();
    }

    /**
     * Maps a section id to its label through SECTION_TABS, then matches widgets by message text;
     * if two sections shared a label, the first widget would be returned.
     */
    private static WorldCreativeSections.SectionTab button(String id) {
        var section = ThemedCreativeTabs.SECTION_TABS.stream().filter(tab -> tab.id().equals(id)).findFirst().orElseThrow();
        return tabs().stream().filter(tab -> tab.getMessage().getString().equals(section.label().getString()))
                .findFirst().orElseThrow();
    }

    /**
     * Scrolls the sidebar until the target tab is visible, then clicks it; a tab is only scrolled
     * to, never clicked while hidden.
     */
    private static void choose(String id) {
        var target = button(id);
        int attempts = 0;
        // Bounded by the tab count, so a sidebar that never reveals the target ends the loop
        // instead of spinning.
        while (!target.visible && attempts++ < tabs().size()) {
            // Scrolls up (+1) when the target sits before the first visible tab, otherwise down
            // (-1); e.g. first visible index 0 and target index 10 gives -1 on each pass.
            int first = tabs().indexOf(tabs().stream().filter(tab -> tab.visible).findFirst().orElseThrow());
            // The pointer sits 14 pixels left of the inventory panel, where checkBounds requires
            // visible tabs to lie.
            wheel(screen.getGuiLeft() - 14, screen.getGuiTop() + 35, tabs().indexOf(target) < first ? 1 : -1);
        }
        // Turns a loop that ran out of attempts into a phase failure.
        require(target.visible, "Scrolling must reveal " + id);
        click(target);
    }

    /** Posts the NeoForge event first and only clicks the screen when it isn't canceled. */
    private static void click(Button button) {
        // Clicks at the button's center; integer width and height are halved as doubles, so odd
        // sizes give half-pixel coordinates.
        double mouseX = button.getX() + button.getWidth() / 2.0;
        double mouseY = button.getY() + button.getHeight() / 2.0;
        var event = new ScreenEvent.MouseButtonPressed.Pre(screen, mouseX, mouseY, 0);
        // Listeners on the NeoForge bus see the press first, as with real input, and can consume
        // it before the screen does.
        if (!NeoForge.EVENT_BUS.post(event).isCanceled()) {
            screen.mouseClicked(mouseX, mouseY, 0);
        }
    }

    /**
     * Returns whether a listener canceled the scroll; phases 7 and 9 use this to tell whether the
     * sidebar claimed the wheel event.
     */
    private static boolean wheel(double mouseX, double mouseY, double delta) {
        // The zero is the horizontal delta; only vertical scrolling is sent.
        var event = new ScreenEvent.MouseScrolled.Pre(screen, mouseX, mouseY, 0, delta);
        boolean canceled = NeoForge.EVENT_BUS.post(event).isCanceled();
        if (!canceled) screen.mouseScrolled(mouseX, mouseY, 0, delta);
        return canceled;
    }

    /**
     * Finds a button by exact label text, used for the ▲ and ▼ arrows; throws when absent.
     */
    private static Button arrow(String label) {
        return screen.children().stream()
                .filter(Button.class::isInstance)
                .map(Button.class::cast)
                .filter(button -> button.getMessage().getString().equals(label))
                .findFirst()
                .orElseThrow();
    }

    /**
     * As with clicks, the screen only sees the key when the Pre event is not canceled.
     */
    private static void key(int keyCode) {
        // Scancode and modifiers are both zero, so only the GLFW key code matters.
        if (!NeoForge.EVENT_BUS
                .post(new ScreenEvent.KeyPressed.Pre(screen, keyCode, 0, 0)).isCanceled()) {
            screen.keyPressed(keyCode, 0, 0);
        }
    }

    /**
     * Throws instead of returning, so the first failed condition stops the phase and reaches
     * step's handler.
     */
    private static void require(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    /**
     * Layout assertions shared by phase 0 at GUI scale 1, phase 6 at scale 2 and phase 7 after
     * scrolling.
     */
    private static void checkBounds() {
        require(tabs().size() == 11,
                "All ten Minecraft categories and All Items must have a tab");
        require(tabs().stream().filter(tab -> tab.visible).count() == 5,
                "Only five category icons are visible at once");
        for (var tab : tabs()) {
            if (!tab.visible) {
                // A hidden tab must not report the mouse over a point ten pixels inside its own
                // bounds, or it could take clicks meant for other widgets.
                require(!tab.isMouseOver(tab.getX() + 10, tab.getY() + 10),
                        "Hidden categories must not intercept clicks");
                continue;
            }
            // Visible tabs must sit entirely left of the panel and within its vertical span from
            // guiTop to guiTop plus ySize.
            require(tab.getX() >= 0 && tab.getX() + tab.getWidth() <= screen.getGuiLeft()
                    && tab.getY() >= screen.getGuiTop()
                    && tab.getY() + tab.getHeight() <= screen.getGuiTop() + screen.getYSize(),
                    "Compact sidebar must fit the inventory height: " + tab.getMessage().getString());
        }
        require(arrow("▲").visible
                && arrow("▼").visible
                && arrow("▼").getY() + arrow("▼").getHeight()
                <= screen.getGuiTop() + screen.getYSize(),
                "Scroll arrows fit the inventory height");
    }

    /**
     * The path is relative to the working directory; try-with-resources closes the native image
     * even if writing fails.
     */
    private static void screenshot(Minecraft client, String name) throws Exception {
        try (NativeImage image = Screenshot.takeScreenshot(client.getMainRenderTarget())) {
            image.writeToFile(Path.of("../docs/" + name + ".png"));
        }
    }

    /**
     * Returns true once the run has finished, false while phases remain.
     */
    public static boolean step(Minecraft client) {
        try {
            if (screen == null) {
                scale = client.options.guiScale().get();
                // Forcing scale 1 and resizing makes the first layout checks run at a fixed scale
                // regardless of the user's setting.
                client.options.guiScale().set(1);
                client.resizeDisplay();
                screen = new CreativeModeInventoryScreen(client.player, client.level.enabledFeatures(), true);
                client.setScreen(screen);
                select(ThemedCreativeTabs.WORLDS.get());
            }
            // Calls one to nine after a phase return false; the tenth runs the phase and resets
            // the count.
            if (++frames < 10) return false;
            frames = 0;
            if (phase == 0){
                checkBounds();
                require(search().isVisible()
                        && screen.getMenu().items.size()
                                == ThemedCreativeTabs.contents().size(),
                        "One searchable collection contains all dimension entries");
                screenshot(client, "ecreate-worlds-creative");
                // Choosing at the end of a phase lets the next phase inspect the result after ten
                // frames.
                choose("natural_blocks");
            } else if (phase == 1) {
                require(!screen.getMenu().items.isEmpty()
                        && screen.getMenu().items.stream()
                                .allMatch(stack -> ThemedCreativeTabs
                                        .matchesSection("natural_blocks", stack.getItem())),
                        "Natural Blocks sidebar selection");
                screenshot(client, "ecreate-worlds-sections");
                choose("spawn_eggs");
                // Besides exactly 79 spawn egg items, the spawner block must appear in the same
                // section.
                require(screen.getMenu().items.stream()
                        .filter(stack -> stack.getItem() instanceof SpawnEggItem).count() == 79
                        && screen.getMenu().items.stream()
                        .anyMatch(stack -> stack.getItem() == ThemedBlocks.get("spawner").asItem()),
                        "Spawn Eggs includes all 79 eggs and the spawner, matching Minecraft");
                // Searching within Spawn Eggs must narrow the list to the single cow egg.
                searchFor("cow");
                require(screen.getMenu().items.size() == 1
                        && screen.getMenu().items.get(0).getItem()
                        == ThemedItems.get("cow_spawn_egg"), "Name search must intersect Spawn Eggs");
            } else if (phase == 2) {
                // Captures the cow search left in place by phase 1, after it has had frames to
                // render.
                screenshot(client, "ecreate-worlds-mob-search");
                choose("food_and_drinks");
                searchFor("apple");
                require(screen.getMenu().items.stream()
                        .anyMatch(stack -> stack.getItem() == ThemedItems.get("apple")),
                        "Food & Drinks includes themed apples");
                choose("combat");
                searchFor("diamond sword");
                require(screen.getMenu().items.stream()
                        .anyMatch(stack -> stack.getItem() == ThemedItems.get("diamond_sword")),
                        "Combat includes themed swords");
                choose("tools_and_utilities");
                searchFor("diamond pickaxe");
                require(screen.getMenu().items.stream()
                                .anyMatch(stack -> stack.getItem() == ThemedItems.get("diamond_pickaxe")),
                                "Tools & Utilities includes themed pickaxes");
            } else if (phase == 3) {
                choose("building_blocks");
                // A leading # makes this a tag query rather than a name search.
                searchFor("#minecraft:planks");
                require(!screen.getMenu().items.isEmpty()
                        && screen.getMenu().items.stream()
                                .allMatch(stack -> ThemedCreativeTabs
                                        .matchesSection("building_blocks", stack.getItem())),
                        "Tag search must intersect Building Blocks");
                screenshot(client, "ecreate-worlds-building-search");
            } else if (phase == 4) {
                // Clears the query so the carried-stack test runs on an unfiltered section.
                searchFor("");
                // Seven apples on the cursor let the check detect both a drop and a count change
                // caused by the sidebar click.
                screen.getMenu().setCarried(
                        new ItemStack(ThemedItems.get("apple"), 7));
                choose("redstone_blocks");
                require(screen.getMenu().getCarried().getItem()
                        == ThemedItems.get("apple")
                        && screen.getMenu().getCarried().getCount() == 7,
                        "Left-side clicks must not drop or change a carried stack");
                // Emptying the cursor keeps the stack out of the keyboard checks that follow.
                screen.getMenu()
                        .setCarried(ItemStack.EMPTY);
                screen.setFocused(button("spawn_eggs"));
                key(GLFW.GLFW_KEY_ENTER);
                require(screen.getMenu().items.stream()
                        .filter(stack -> stack.getItem() instanceof SpawnEggItem).count() == 79,
                        "Keyboard activation selects sidebar categories");
                // One Up from spawn_eggs then Enter must select the tab above it, whose contents
                // include the crushed corrupted iron item.
                key(GLFW.GLFW_KEY_UP);
                key(GLFW.GLFW_KEY_ENTER);
                require(screen.getMenu().items.stream()
                        .anyMatch(stack -> stack.getItem() == ModItems.CRUSHED_CORRUPTED_IRON.get()),
                        "Arrow navigation reaches Ingredients");
                // With eleven tabs and spawn_eggs last, nine more Up presses from the tab above it
                // reach all, which must have scrolled into view.
                for (int i = 0; i < 9; i++) key(GLFW.GLFW_KEY_UP);
                require(screen.getFocused() == button("all") && button("all").visible,
                        "Keyboard navigation scrolls hidden categories into view");
                key(GLFW.GLFW_KEY_ENTER);
            } else if (phase == 5) {
                // A query that matches nothing must leave the item list empty.
                searchFor("__no_matching_world_item__");
                require(screen.getMenu().items.isEmpty(), "Empty creative search");

                searchFor("");
                choose("all");
                require(screen.getMenu().items.size()
                        == ThemedCreativeTabs.contents().size(), "All Items restores the entire collection");
                // Scale 2 takes effect now so phase 6 can recheck the layout after ten frames.
                client.options.guiScale().set(2);
                client.resizeDisplay();
            } else if (phase == 6) {
                checkBounds();
                require(search().isVisible() && screen.getMenu().items.size()
                        == ThemedCreativeTabs.contents().size(),
                        "Search and sidebar survive GUI resizing");
                screenshot(client, "ecreate-worlds-creative-compact");
            } else if (phase == 7) {
                // Snapshot of the current items, compared after scrolling to show the sidebar
                // moves without changing the selection.
                var original = List.copyOf(screen.getMenu().items);
                double x = screen.getGuiLeft() - 14, y = screen.getGuiTop() + 35;
                // At the top, an upward wheel must still be canceled by the sidebar while all
                // stays visible and ▲ goes inactive.
                require(wheel(x, y, 1) && button("all").visible && !arrow("▲").active,
                        "Mouse wheel clamps at the first category");
                // Twenty downward events exceed the eleven tabs, so the list must end clamped at
                // its last position.
                for (int i = 0; i < 20; i++) wheel(x, y, -1);
                require(button("spawn_eggs").visible && !arrow("▼").active
                        && !button("all").visible,
                        "Mouse wheel reaches and clamps at the final category");
                require(screen.getMenu().items.equals(original),
                        "Category scrolling must preserve the current items and selection");
                click(arrow("▲"));
                require(!button("spawn_eggs").visible && arrow("▼").active,
                        "Up button scrolls the category list");
                click(arrow("▼"));
                require(button("spawn_eggs").visible && !arrow("▼").active,
                        "Down button scrolls the category list");
                // A wheel over the item grid, right of guiLeft, must reach the screen uncanceled
                // and leave the sidebar where it was.
                require(!wheel(screen.getGuiLeft() + 30, screen.getGuiTop() + 40, -1)
                                && button("spawn_eggs").visible,
                                "Item-grid scrolling is not intercepted by the sidebar");
                checkBounds();
            } else if (phase == 8) {
                screenshot(client, "ecreate-worlds-sidebar-scrolled");
                choose("combat");
                // Leaves the world tab for vanilla Building Blocks after choosing combat, so phase
                // 9 can show the last section does not carry over.
                select(BuiltInRegistries.CREATIVE_MODE_TAB.get(CreativeModeTabs.BUILDING_BLOCKS));
            } else if (phase == 9) {
                require(tabs().stream().noneMatch(tab -> tab.visible),
                        "Sidebar is hidden on other creative tabs");
                require(!arrow("▲").visible && !arrow("▼").visible,
                        "Scroll controls are hidden on other creative tabs");
                require(!wheel(screen.getGuiLeft() - 14, screen.getGuiTop() + 35, -1),
                        "Sidebar does not intercept scrolling on other creative tabs");
                require(!screen.getMenu().items.isEmpty()
                        && screen.getMenu().items.stream()
                        .anyMatch(stack -> stack.getItem() == Items.STONE),
                        "Vanilla creative tab is unaffected by the last sidebar category");
                // Returns without advancing phase, so the report counts ten scenarios.
                return finish(client);
            }
            phase++;
            return false;
        } catch (Exception exception) {
            // The entry names the failing phase, and finish ends the run at once.
            errors.add("phase " + phase + ": " + exception);
            return finish(client);
        }
    }

    /**
     * Restores the saved GUI scale, then writes and prints the report; the run is then over.
     */
    private static boolean finish(Minecraft client) {
        client.options.guiScale().set(scale);
        client.resizeDisplay();
        LinkedHashMap<String, Object> result = new LinkedHashMap<>();
        // phase is zero-based and includes the failed phase: a pass ends at 9 and reports 10, a
        // failure in phase 3 reports 4.
        result.put("scenarios", phase + 1);
        result.put("layout", "compact scrollable sidebar with five visible native Minecraft categories");
        result.put("errors", errors);
        try {
            Files.writeString(Path.of("../docs/worlds-creative-client-check.json"),
                    new GsonBuilder().setPrettyPrinting().create().toJson(result) + "\n");
        } catch (Exception exception) {
            // From phase 9 this exception is caught by step's handler, which records it and calls
            // finish again; from that handler it leaves step.
            throw new IllegalStateException(exception);
        }
        // The marker prefix makes the result easy to find in console output; it prints the map's
        // toString, not the JSON.
        System.out.println("ECREATE_WORLDS_CREATIVE_CHECK " + result);
        return true;
    }

    /**
     * Holds only static state and methods, so no instances are created.
     */
    private WorldCreativeClientCheck() {}
}
