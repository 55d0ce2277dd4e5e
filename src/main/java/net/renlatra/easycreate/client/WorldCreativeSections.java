/*
 * Adds a scrollable column of section buttons to the left of the creative inventory, and uses the
 * chosen section to filter the item grid while the worlds tab is selected. The static flag
 * `active`, the chosen `section` and the scroll offset `firstRow` are shared by every handler.
 * `selected` sets the flag, and `init` rebuilds the arrows and tabs each time the screen
 * initialises. Clicks, the mouse wheel and keys change `section` or `firstRow`, and `updateTabs`
 * then recomputes visibility, position and width from that state. `filterAndScroll` strips stacks
 * outside the chosen section before scrolling, and `render` draws the section name in the
 * inventory's title area.
 */
package net.renlatra.easycreate.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.Tooltip;
import net.minecraft.client.gui.screens.inventory.CreativeModeInventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.util.ObfuscationReflectionHelper;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.renlatra.easycreate.theme.ThemeHooks;
import net.renlatra.easycreate.theme.ThemedCreativeTabs;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "easycreate", value = Dist.CLIENT)
public final class WorldCreativeSections {
    /**
     * True only while the bound worlds tab is the selected tab; it gates tab visibility,
     * filtering, wheel scrolling, key handling and title drawing.
     */
    private static boolean active;
    /**
     * Id of the chosen section; "all" turns filtering off, and being static it survives closing
     * and reopening the screen.
     */
    private static String section = "all";
    private static final List<SectionTab> tabs = new ArrayList<>();
    private static final int ROW_HEIGHT = 22;
    private static final int ARROW_HEIGHT = 11;
    private static final int VISIBLE_ROWS = 5;
    /**
     * Index of the topmost visible tab; updateTabs clamps it to 0..size-5, so with 8 tabs it stays
     * within 0..3.
     */
    private static int firstRow;

    private static int left;
    private static int top;
    private static Button scrollUp;
    private static Button scrollDown;

    public static void selected(CreativeModeTab tab) {
        // isBound is checked first so get() is only reached for a bound tab.
        active = ThemedCreativeTabs.WORLDS.isBound() && tab == ThemedCreativeTabs.WORLDS.get();
        updateTabs();
    }

    public static void filterAndScroll(CreativeModeInventoryScreen.ItemPickerMenu menu, float scroll) {
        if (active && !section.equals("all")) {
            // Filters menu.items in place before scrollTo, so the scroll fraction applies to the
            // shortened list.
            menu.items.removeIf(stack -> !ThemedCreativeTabs.matchesSection(section, stack.getItem()));
        }
        menu.scrollTo(scroll);
    }

    // Rebuilds the creative item list so the section filter is applied again.
    static void refresh(CreativeModeInventoryScreen screen) {
        try {
            ObfuscationReflectionHelper.findMethod(
                    CreativeModeInventoryScreen.class,
                    "refreshSearchResults")
                .invoke(screen);
        } catch (ReflectiveOperationException error) {
            // Reflection failures become unchecked so the click handler that calls this needs no
            // checked-exception handling.
            throw new IllegalStateException("Could not refresh Ecreate creative section", error);
        }
    }

    private static void updateTabs() {
        // Math.max keeps the upper bound at 0 when there are fewer than five tabs, so firstRow
        // never goes negative.
        firstRow = Mth.clamp(firstRow, 0, Math.max(0, tabs.size() - VISIBLE_ROWS));
        for (int i = 0; i < tabs.size(); i++) {
            SectionTab tab = tabs.get(i);
            tab.visible = active && i >= firstRow && i < firstRow + VISIBLE_ROWS;
            // Rows start below the up arrow (11 px plus a 1 px gap) and are 22 px apart; with i=7
            // and firstRow=3 this gives top+12+88 = top+100, and hidden tabs are still positioned
            // outside that window.
            tab.setY(top + ARROW_HEIGHT + 1 + (i - firstRow) * ROW_HEIGHT);
            // The chosen tab is 2 px wider, and because x stays fixed at left it juts 2 px toward
            // the inventory.
            tab.setWidth(tab.category.id().equals(section) ? 28 : 26);
        }
        // Null until the first init; both arrows are created together, so checking one is enough.
        if (scrollUp != null) {
            scrollUp.visible = scrollDown.visible = active;
            scrollUp.active = firstRow > 0;
            // With 8 tabs and firstRow 3, 3+5 is not below 8, so the down arrow is disabled.
            scrollDown.active = firstRow + VISIBLE_ROWS < tabs.size();
        }
    }

    private static void scrollRows(int rows) {
        // No bounds check here; the updateTabs call clamps any overshoot.
        firstRow += rows;
        updateTabs();
    }

    /**
     * Scrolls as little as possible to bring index into the window; with firstRow 0 and index 6 it
     * sets firstRow 2, showing rows 2..6.
     */
    private static void reveal(int index) {
        if (index < firstRow) {
            firstRow = index;
        } else if (index >= firstRow + VISIBLE_ROWS) {
            firstRow = index - VISIBLE_ROWS + 1;
        }
        updateTabs();
    }

    @SubscribeEvent
    public static void init(ScreenEvent.Init.Post event) {
        if (!(event.getScreen() instanceof CreativeModeInventoryScreen screen)) return;
        // Init can run more than once for a screen, so old tab references are dropped before new
        // widgets are made.
        tabs.clear();
        // The column sits 28 px left of the inventory and 1 px below its top.
        left = screen.getGuiLeft() - 28;
        top = screen.getGuiTop() + 1;
        scrollUp = Button.builder(Component.literal("\u25B2"), button -> scrollRows(-1))
            .bounds(left, top, 26, ARROW_HEIGHT)
            .tooltip(Tooltip.create(Component.translatable("creative.easycreate.scroll_up")))
            .createNarration(supplier -> Component.translatable("creative.easycreate.scroll_up"))
            .build();
        // Placed under the five rows at top+11+1+5*22 = top+122.
        scrollDown = Button.builder(Component.literal("\u25BC"), button -> scrollRows(1))
            .bounds(
                left,
                top + ARROW_HEIGHT + 1 + VISIBLE_ROWS * ROW_HEIGHT,
                26,
                ARROW_HEIGHT
            )
            .tooltip(Tooltip.create(Component.translatable("creative.easycreate.scroll_down")))
            .createNarration(supplier -> Component.translatable("creative.easycreate.scroll_down"))
            .build();
        event.addListener(scrollUp);
        event.addListener(scrollDown);
        for (int i = 0; i < ThemedCreativeTabs.SECTION_TABS.size(); i++) {
            ThemedCreativeTabs.Section category = ThemedCreativeTabs.SECTION_TABS.get(i);
            // build with a factory returns a plain Button, so the cast recovers the SectionTab it
            // created.
            SectionTab button = (SectionTab) Button.builder(category.label(), pressed -> {
                section = category.id();
                // Scrolls the clicked tab into view, then rebuilds the item list so the new
                // section takes effect.
                reveal(ThemedCreativeTabs.SECTION_TABS.indexOf(category));
                refresh(screen);
            }).bounds(left, top, 28, 21)
                .tooltip(Tooltip.create(category.label()))
                .build(builder -> new SectionTab(builder, category));
            tabs.add(button);
            event.addListener(button);
        }
        // Applies the current active flag and section to the fresh widgets.
        updateTabs();
    }

    @SubscribeEvent
    public static void beforeRender(ScreenEvent.Render.Pre event) {
        // Runs every frame so the tabs and arrows follow changes to active and firstRow.
        if (event.getScreen() instanceof CreativeModeInventoryScreen) updateTabs();
    }

    @SubscribeEvent
    public static void scroll(ScreenEvent.MouseScrolled.Pre event) {
        if (!active || !(event.getScreen() instanceof CreativeModeInventoryScreen)) return;
        // The hit box is the 28 px wide column covering both arrows and five rows: 11*2+2+5*22 =
        // 134 px tall.
        if (event.getMouseX() >= left && event.getMouseX() < left + 28
            && event.getMouseY() >= top
            && event.getMouseY() < top + ARROW_HEIGHT * 2 + 2 + VISIBLE_ROWS * ROW_HEIGHT) {
            // A positive wheel delta moves one row toward the top. The event is cancelled for any
            // scroll inside the column, even a zero delta, so the item grid does not scroll as
            // well.
            if (event.getScrollDeltaY() != 0) scrollRows(event.getScrollDeltaY() > 0 ? -1 : 1);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void render(ScreenEvent.Render.Post event) {
        if (!active || !(event.getScreen() instanceof CreativeModeInventoryScreen screen)) return;
        Minecraft client = Minecraft.getInstance();
        Component title = ThemedCreativeTabs.SECTION_TABS.stream()
            .filter(tab -> tab.id().equals(section)).findFirst().orElseThrow().label();
        String text = title.getString();
        // Titles wider than 68 px are cut to 61 px plus "...".
        if (client.font.width(text) > 68) {
            text = client.font.plainSubstrByWidth(text, 61) + "...";
        }
        // Drawn at the inventory's title position in dark grey, without a shadow.
        event.getGuiGraphics().drawString(
            client.font,
            text,
            screen.getGuiLeft() + 8,
            screen.getGuiTop() + 6,
            0xFF404040,
            false
        );
    }

    @SubscribeEvent
    public static void key(ScreenEvent.KeyPressed.Pre event) {
        if (!active || !(event.getScreen() instanceof CreativeModeInventoryScreen screen)) return;
        int key = event.getKeyCode();
        // Enter, keypad Enter or Space activates the focused section tab.
        if (screen.getFocused() instanceof SectionTab button
            && (key == GLFW.GLFW_KEY_ENTER || key == GLFW.GLFW_KEY_KP_ENTER || key == GLFW.GLFW_KEY_SPACE)) {
            button.onPress();
            event.setCanceled(true);
        // Tab (Shift+Tab backwards) or Down/Up arrows move focus between section tabs.
        } else if (key == GLFW.GLFW_KEY_TAB
            || screen.getFocused() instanceof SectionTab && (key == GLFW.GLFW_KEY_DOWN || key == GLFW.GLFW_KEY_UP)) {
            // The result is -1 when focus is outside the section tabs, for example when Tab is
            // pressed from elsewhere.
            int current = tabs.indexOf(screen.getFocused());
            boolean backwards = key == GLFW.GLFW_KEY_UP || key == GLFW.GLFW_KEY_TAB && (event.getModifiers() & GLFW.GLFW_MOD_SHIFT) != 0;
            // Coming from outside, backwards starts at the last tab and forwards at the first;
            // otherwise floorMod wraps, so moving back from index 0 lands on size-1.
            int next = current < 0
                ? (backwards ? tabs.size() - 1 : 0)
                : Math.floorMod(current + (backwards ? -1 : 1), tabs.size());
            // The new tab is revealed before it takes focus, so the focused tab is always inside
            // the visible window.
            reveal(next);
            screen.setFocused(tabs.get(next));
            // Cancelling stops the screen's default focus handling for the same key.
            event.setCanceled(true);
        }
    }

    /**
     * A button bound to one section that draws its own bevelled box and item icon instead of the
     * default button look.
     */
    static final class SectionTab extends Button {
        private final ThemedCreativeTabs.Section category;

        SectionTab(Builder builder, ThemedCreativeTabs.Section category) {
            super(builder);
            this.category = category;
        }

        @Override
        protected void renderWidget(
            GuiGraphics graphics,
            int mouseX,
            int mouseY,
            float partialTick
        ) {
            // Recomputed each frame from the static section, so the chosen look switches as soon
            // as section changes.
            boolean chosen = category.id().equals(section);
            int x = getX();
            int y = getY();
            int width = getWidth();
            int height = getHeight();
            // A dark border first, then the face: light when chosen, mid-grey when hovered or
            // focused, darker otherwise.
            graphics.fill(x, y, x + width, y + height, 0xFF373737);
            graphics.fill(
                x + 1,
                y + 1,
                x + width - 1,
                y + height - 1,
                chosen ? 0xFFC6C6C6 : (isHoveredOrFocused() ? 0xFFAAAAAA : 0xFF8B8B8B)
            );
            // Light top and left edges with a dark bottom edge give a raised look.
            graphics.fill(x + 1, y + 1, x + width - 1, y + 2, 0xFFEEEEEE);
            graphics.fill(x + 1, y + 1, x + 2, y + height - 1, 0xFFEEEEEE);
            graphics.fill(x + 2, y + height - 2, x + width - 1, y + height - 1, 0xFF555555);
            // A 2 px purple stripe on the left marks the chosen tab.
            if (chosen) graphics.fill(x + 2, y + 3, x + 4, y + height - 3, 0xFF9B68C5);
            // Centres the 16 px icon; a 28x21 tab puts it at x+6, y+2, and a 26-wide tab at x+5.
            graphics.renderItem(
                new ItemStack(ThemeHooks.themedItem(category.icon())),
                x + (width - 16) / 2,
                y + (height - 16) / 2
            );
        }
    }

    private WorldCreativeSections() {
    }
}
