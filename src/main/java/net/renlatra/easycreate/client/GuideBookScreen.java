/*
 * A client-side guide screen with three panes: a chapter list, a searchable catalog of entries,
 * and an article pane with Info, Recipes and Uses tabs. Entries are loaded once and indexed by id,
 * and the chapter names come from their sections. filter() builds the catalog from the current
 * chapter and search text. show() selects an entry, records history and collects the live recipes
 * that make its item. Every frame rebuilds the list of clickable Hit regions, and mouseClicked
 * tests that list, so a click acts on what the last frame drew. init() must run before render(),
 * because it creates the widgets and computes the layout fields.
 */
package net.renlatra.easycreate.client;

import com.simibubi.create.content.processing.recipe.ProcessingOutput;
import com.simibubi.create.content.processing.recipe.ProcessingRecipe;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TieredItem;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeHolder;
import net.minecraft.world.item.crafting.ShapedRecipe;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.crafting.SizedFluidIngredient;
import net.renlatra.easycreate.guide.GuideContent;
import net.renlatra.easycreate.theme.ThemeHooks;

import org.lwjgl.glfw.GLFW;

public final class GuideBookScreen extends Screen {
    /**
     * Fully opaque ARGB colours (high byte ff) shared by the custom buttons, panels and text.
     */
    private static final int GOLD = 0xffe6c177;
    private static final int TEXT = 0xffeee8f3;
    private static final int MUTED = 0xffaaa1b8;
    private static final int BACK = 0xff121019;
    private static final int PANEL = 0xff201a2c;
    private static final int EDGE = 0xff493457;
    private static final int VIOLET = 0xffa773db;

    // Clickable region collected while rendering, checked on mouse clicks.
    private record Hit(int x, int y, int width, int height, Runnable action) {
        /**
         * Half-open bounds: a Hit at x=10 with width=20 accepts 10 <= mx < 30, so two regions that
         * touch never both match.
         */
        boolean contains(double mx, double my) {
            return mx >= x && mx < x + width && my >= y && my < y + height;
        }
    }

    /**
     * Loaded when the instance is created, so each opening of the screen works on a fresh list. If
     * two entries share an id, the later one wins in byId.
     */
    private final List<GuideContent.Entry> entries = GuideContent.load();
    private final Map<String, GuideContent.Entry> byId = new HashMap<>();
    /**
     * Holds the three fixed pseudo-chapters first, then each distinct section in order of first
     * appearance; drawHome depends on that layout through subList(3, ...).
     */
    private final List<String> chapters = new ArrayList<>();
    private final Deque<String> back = new ArrayDeque<>();
    private final Deque<String> forward = new ArrayDeque<>();
    /**
     * Cleared at the start of each render and refilled by the draw methods, in drawing order.
     */
    private final List<Hit> links = new ArrayList<>();
    private List<GuideContent.Entry> filtered = List.of();
    private List<Recipe<?>> recipes = List.of();
    private List<Recipe<?>> uses = List.of();
    private GuideContent.Entry selected;
    private List<FormattedCharSequence> body = List.of();
    private EditBox search;
    private Button backButton;
    private Button forwardButton;
    private Button bookmarkButton;
    private Button infoButton;
    private Button recipeButton;
    private Button usesButton;
    private String chapter = "All entries";
    private String query = "";
    private int x;
    private int y;
    private int bw;
    private int bh;
    private int nav;
    private int catalog;
    private int articleX;
    private int articleW;
    private int listX;
    private int listTop;
    private int listBottom;
    private int contentTop;
    private int contentBottom;
    /**
     * Number of 28-pixel catalog rows that fit between listTop and listBottom, never less than 1.
     */
    private int rows;
    /**
     * offset is the first catalog row shown and navOffset the first chapter row. scroll is a pixel
     * offset in the article pane, except on the Uses tab, where drawUses snaps it to whole
     * 29-pixel rows.
     */
    private int offset;
    private int navOffset;
    private int scroll;
    private int recipeIndex;
    /**
     * 0 is Info, 1 is Recipes, 2 is Uses; the tab buttons and the drawArticle branches use these
     * values.
     */
    private int tab;
    /**
     * Index into links of the first hit added by the chapter popup; mouseClicked only considers
     * hits from here on while the popup is open.
     */
    private int menuLinksStart;
    private boolean chapterMenu;
    /**
     * Reset every frame and set by the draw methods; render shows a tooltip for it afterwards.
     */
    private ItemStack hovered = ItemStack.EMPTY;

    public GuideBookScreen() {
        super(Component.literal("Ecreate Codex"));
        entries.forEach(entry -> byId.put(entry.id(), entry));
        chapters.add("Overview");
        chapters.add("Bookmarks");
        chapters.add("All entries");
        // distinct() keeps encounter order, so chapters appear in the order their first entry was
        // loaded.
        entries.stream().map(GuideContent.Entry::section).distinct().forEach(chapters::add);
    }

    public static void open() {
        Minecraft.getInstance().setScreen(new GuideBookScreen());
    }

    /**
     * Runs when the screen opens and again on every resize, recreating all widgets. For example, a
     * 854x480 window gives bw=834, bh=460, x=10, y=10, nav=150, catalog=216, listX=170,
     * articleX=398, articleW=434 and rows=(440-100)/28=12.
     */
    @Override
    protected void init() {
        // The book is capped at 1000x600 and otherwise leaves a 10-pixel margin on each side.
        bw = Math.min(1000, width - 20);
        bh = Math.min(600, height - 20);
        x = (width - bw) / 2;
        y = (height - bh) / 2;
        // Below 500 pixels nav is 0, which hides the side chapter list so chapters are reachable
        // only through the popup button. The catalog then takes 35% of the width, at least 102;
        // for bw=400 that is 140.
        nav = bw >= 700 ? 150 : bw >= 500 ? 118 : 0;
        catalog = bw >= 700 ? 216 : bw >= 500 ? 172 : Math.max(102, (int) (bw * 0.35));
        listX = x + nav + 10;
        articleX = listX + catalog + 12;
        articleW = x + bw - articleX - 12;
        listTop = y + 90;
        listBottom = y + bh - 30;
        rows = Math.max(1, (listBottom - listTop) / 28);
        contentTop = y + 112;
        contentBottom = y + bh - 30;
        search = addRenderableWidget(new EditBox(font, listX + 6, y + 65, catalog - 12, 18,
            Component.literal("Search the Codex")));
        search.setBordered(false);
        search.setMaxLength(120);
        search.setHint(Component.literal("Search this chapter..."));
        // The saved query is restored before the responder is attached, so a resize keeps the
        // catalog offset instead of resetting it to 0.
        search.setValue(query);
        // Every edit resets the catalog to its top row and re-filters.
        search.setResponder(value -> {
            query = value;
            offset = 0;
            filter();
        });
        // The back and forward buttons share history(), with the two stacks swapped.
        backButton = button(x + bw - 122, y + 11, 22, 20, "<", button -> history(back, forward));
        forwardButton = button(x + bw - 96, y + 11, 22, 20, ">", button -> history(forward, back));
        // Passing null opens the overview page and records the current page in history.
        button(x + bw - 70, y + 11, 34, 20, "Home", button -> show(null, true));
        button(x + bw - 32, y + 11, 22, 20, "X", button -> onClose());
        button(listX, y + 39, catalog, 20, nav == 0 ? "Chapters  +" : "Browse chapters",
            button -> chapterMenu = !chapterMenu);
        bookmarkButton = button(articleX + articleW - 25, y + 48, 24, 20, "+", button -> toggleBookmark());
        // Three equal tabs with 4-pixel gaps. With articleW=434, tw=142, so the tabs start at 0,
        // 146 and 292 and the last one ends exactly at 434.
        int tw = (articleW - 8) / 3;
        infoButton = button(articleX, y + 86, tw, 20, "Info", button -> setTab(0));
        recipeButton = button(articleX + tw + 4, y + 86, tw, 20, "Recipes", button -> setTab(1));
        usesButton = button(articleX + 2 * (tw + 4), y + 86, tw, 20, "Uses", button -> setTab(2));
        // The body is re-wrapped here because its width depends on articleW, which changes on
        // resize.
        filter();
        refreshBody();
    }

    /**
     * Creates a custom-drawn button and registers it, so super.render draws it and
     * super.mouseClicked presses it. The border turns gold when the button is hovered, focused or
     * is the current tab. The label is trimmed to fit, and its colour checks tabOn first: render
     * deactivates the current tab's button, and without this check that button would get the
     * greyed-out text colour.
     */
    private Button button(int left, int top, int width, int height, String label, Button.OnPress press) {
        Button btn = new Button(left, top, width, height, Component.literal(label), press, supplier -> supplier.get()) {
            @Override
            protected void renderWidget(GuiGraphics g, int mx, int my, float partialTick) {
                boolean tabOn = this == infoButton && tab == 0
                    || this == recipeButton && tab == 1
                    || this == usesButton && tab == 2;
                int border = isHoveredOrFocused() || tabOn ? GOLD : EDGE;
                g.fill(getX(), getY(), getX() + getWidth(), getY() + getHeight(), border);
                g.fill(getX() + 1, getY() + 1, getX() + getWidth() - 1, getY() + getHeight() - 1,
                    isHoveredOrFocused() ? 0xff392743 : PANEL);
                String clean = font.plainSubstrByWidth(getMessage().getString(), getWidth() - 6);
                g.drawString(font, clean, getX() + (getWidth() - font.width(clean)) / 2,
                    getY() + (getHeight() - 8) / 2, tabOn ? GOLD : active ? isHoveredOrFocused() ? GOLD : TEXT : 0xff71677e, false);
            }
        };
        // Registering the button is what makes it drawn and clickable; without this call it would
        // be created but never shown.
        return addRenderableWidget(btn);
    }

    /**
     * "All entries" and "Overview" pass every entry, "Bookmarks" passes only bookmarked ids, and
     * any other chapter passes its own section. The search text is matched as a substring of
     * title, id and body joined together, so an empty query matches everything. Locale.ROOT keeps
     * lower-casing independent of the user's locale.
     */
    private void filter() {
        String q = query.trim().toLowerCase(Locale.ROOT);
        filtered = entries.stream().filter(e -> chapter.equals("All entries") || chapter.equals("Overview")
            || chapter.equals("Bookmarks") && GuidePreferences.bookmarks().contains(e.id())
            || e.section().equals(chapter))
            .filter(e -> (e.title() + " " + e.id() + " " + e.body()).toLowerCase(Locale.ROOT).contains(q)).toList();
        // Clamps the first row so the list never scrolls past its end. With 30 matches and 12 rows
        // the maximum offset is 18; with 12 or fewer matches it is 0.
        offset = Math.max(0, Math.min(offset, Math.max(0, filtered.size() - rows)));
    }

    /**
     * Resolves the entry's icon id to an item stack. A null entry or an item lookup that returns
     * null gives an empty stack, which every caller tests with isEmpty().
     */
    private static ItemStack icon(GuideContent.Entry e) {
        if (e == null) return ItemStack.EMPTY;
        var item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(e.icon()));
        return item == null ? ItemStack.EMPTY : new ItemStack(item);
    }

    /**
     * When record is set and the page actually changes, the current page is pushed onto back and
     * forward is cleared, as in a web browser. Every call resets scroll, the recipe index and the
     * tab to Info, and clears uses, which setTab(2) rebuilds only when needed.
     */
    private void show(GuideContent.Entry e, boolean record) {
        if (record && selected != e) {
            // "@home" marks the overview page in the history stacks
            back.push(selected == null ? "@home" : selected.id());
            forward.clear();
        }
        selected = e;
        scroll = 0;
        recipeIndex = 0;
        tab = 0;
        uses = List.of();
        // Recipes are gathered when the entry is opened, only while a level is loaded. They are
        // the recipes whose result, or any of whose Create rollable outputs, is the icon item,
        // sorted by the string form of ThemeHooks.recipeId so the order stays stable.
        if (e != null && minecraft.level != null && !icon(e).isEmpty()) {
            Item item = icon(e).getItem();
            recipes = minecraft.level.getRecipeManager().getRecipes().stream().map(RecipeHolder::value)
                .filter(recipe -> produces(recipe, item))
                .sorted(Comparator.comparing(r -> ThemeHooks.recipeId(r, minecraft.level).toString())).toList();
        } else {
            recipes = List.of();
        }
        refreshBody();
    }

    private void refreshBody() {
        if (selected == null) {
            body = List.of();
            return;
        }
        // Drops one leading "Registry ID: ...\n\n" or "Entity ID: ...\n\n" header from the body,
        // if there is one.
        String text = selected.body().replaceFirst("^(Registry ID|Entity ID): [^\\n]+\\n\\n", "");
        ItemStack icon = icon(selected);
        // For an item with max damage 250 and a tier speed of 6.0, the text begins "EQUIPMENT &
        // STATS\nDurability: 250\nMining speed: 6.0\n\n". When no stat applies, nothing is added.
        if (!icon.isEmpty()) {
            Item item = icon.getItem();
            String stats = "";
            if (icon.getMaxDamage() > 0) stats += "Durability: " + icon.getMaxDamage() + "\n";
            if (item instanceof TieredItem t) stats += "Mining speed: " + t.getTier().getSpeed() + "\n";
            if (item instanceof ArmorItem a) stats += "Armor: " + a.getDefense() + " | Toughness: " + a.getToughness() + "\n";
            if (icon.has(DataComponents.FOOD)) stats += "Food: " + icon.get(DataComponents.FOOD).nutrition() + " hunger points\n";
            if (!stats.isEmpty()) text = "EQUIPMENT & STATS\n" + stats + "\n" + text;
        }
        // Wraps the body to the article width less padding, with a floor of 40 pixels for very
        // narrow layouts.
        body = font.split(Component.literal(text), Math.max(40, articleW - 18));
    }

    /**
     * Moves one step through history in either direction. For example, on page B with back=[A],
     * pressing back pushes B onto forward and shows A without recording. An id missing from byId
     * gives null, which shows the overview.
     */
    private void history(Deque<String> source, Deque<String> target) {
        if (source.isEmpty()) return;
        target.push(selected == null ? "@home" : selected.id());
        String id = source.pop();
        show(id.equals("@home") ? null : byId.get(id), false);
    }

    private void toggleBookmark() {
        if (selected != null) {
            GuidePreferences.toggle(selected.id());
            // Re-filters because the Bookmarks chapter's list can change after a toggle.
            filter();
        }
    }

    /**
     * Uses are computed only when the Uses tab is entered. They are the recipes with any
     * ingredient that accepts the selected entry's icon stack, sorted like the recipes in show().
     */
    private void setTab(int next) {
        tab = next;
        scroll = 0;
        recipeIndex = 0;
        if (next == 2 && selected != null && minecraft.level != null) {
            ItemStack needle = icon(selected);
            uses = needle.isEmpty() ? List.of() : minecraft.level.getRecipeManager().getRecipes().stream()
                .map(RecipeHolder::value)
                .filter(recipe -> GuideRecipeData.ingredients(recipe).stream().anyMatch(i -> i.test(needle)))
                .sorted(Comparator.comparing(r -> ThemeHooks.recipeId(r, minecraft.level).toString())).toList();
        }
    }

    /**
     * Switching chapters resets both list positions, closes the popup and clears the search. It
     * then opens the chapter's first entry, or the overview when the chapter is "Overview" or has
     * no matches, and records that step in history.
     */
    private void chapter(String value) {
        chapter = value;
        offset = 0;
        navOffset = 0;
        chapterMenu = false;
        search.setValue("");
        filter();
        show(value.equals("Overview") ? null : filtered.isEmpty() ? null : filtered.get(0), true);
    }

    /**
     * The order of steps matters. Hits are cleared first and then added by the panels.
     * super.render draws the widgets over the panels. The popup is drawn last, so it covers
     * everything, and its hits come after menuLinksStart. The tooltip is skipped while the popup
     * is open.
     */
    @Override
    public void render(GuiGraphics g, int mx, int my, float partialTick) {
        hovered = ItemStack.EMPTY;
        links.clear();
        renderBackground(g, mx, my, partialTick);
        g.fill(x - 3, y - 3, x + bw + 3, y + bh + 3, 0x99000000);
        g.fill(x, y, x + bw, y + bh, EDGE);
        g.fill(x + 1, y + 1, x + bw - 1, y + bh - 1, BACK);
        g.fill(x + 1, y + 1, x + bw - 1, y + 35, 0xff282032);
        g.fill(x + 1, y + 34, x + bw - 1, y + 35, GOLD);
        g.drawString(font, "ECREATE", x + 13, y + 9, GOLD, false);
        g.drawString(font, "CODEX  /  FIELD GUIDE", x + 13, y + 21, MUTED, false);
        backButton.active = !back.isEmpty();
        forwardButton.active = !forward.isEmpty();
        // Button state is updated every frame from the current page, history and tab, before the
        // widgets are drawn by super.render.
        bookmarkButton.visible = infoButton.visible = recipeButton.visible = usesButton.visible = selected != null;
        bookmarkButton.setMessage(Component.literal(selected != null && GuidePreferences.bookmarks().contains(selected.id()) ? "*" : "+"));
        // The current tab's button is made inactive so it cannot be pressed again; its label still
        // shows gold through tabOn.
        infoButton.active = tab != 0;
        recipeButton.active = tab != 1;
        usesButton.active = tab != 2;
        if (nav > 0) drawChapters(g, x + 8, y + 43, nav - 12, bh - 72, mx, my);
        drawCatalog(g, mx, my);
        g.fill(articleX - 5, y + 40, x + bw - 8, y + bh - 24, PANEL);
        g.fill(articleX - 5, y + 40, articleX - 3, y + bh - 24, EDGE);
        if (selected == null) drawHome(g, mx, my); else drawArticle(g, mx, my);
        g.drawString(font, "Search: Ctrl+F", listX, y + bh - 17, MUTED, false);
        g.drawString(font, font.plainSubstrByWidth("Bookmarks: Ctrl+D  |  Back: Alt+Left", articleW),
            articleX, y + bh - 17, MUTED, false);
        super.render(g, mx, my, partialTick);
        if (chapterMenu) {
            // Links added from here on belong to the chapter popup
            menuLinksStart = links.size();
            // The popup is at most 200 pixels wide and spans most of the book's height, below the
            // header.
            int w = Math.min(200, bw - 20), h = bh - 53;
            g.fill(listX - 3, y + 37, listX + w + 3, y + 37 + h + 3, GOLD);
            g.fill(listX - 2, y + 38, listX + w + 2, y + 38 + h + 2, BACK);
            drawChapters(g, listX + 2, y + 42, w - 4, h - 7, mx, my);
        }
        if (!hovered.isEmpty() && !chapterMenu) g.renderTooltip(font, hovered, mx, my);
    }

    /**
     * Rows are 22 pixels apart. navOffset is clamped here, so mouseScrolled can change it without
     * bounds and the next frame corrects it. For example, 10 chapters in 150 pixels show 6 rows,
     * so navOffset is at most 4.
     */
    private void drawChapters(GuiGraphics g, int left, int top, int width, int height, int mx, int my) {
        int visible = Math.max(1, height / 22);
        navOffset = Math.max(0, Math.min(navOffset, Math.max(0, chapters.size() - visible)));
        g.enableScissor(left, top, left + width, top + height);
        for (int i = navOffset; i < Math.min(chapters.size(), navOffset + visible); i++) {
            String name = chapters.get(i);
            int py = top + (i - navOffset) * 22;
            boolean hover = inside(mx, my, left, py, width, 21);
            if (chapter.equals(name) || hover) g.fill(left, py, left + width, py + 21,
                chapter.equals(name) ? 0xff422e50 : 0xff2e2338);
            if (chapter.equals(name)) g.fill(left, py, left + 2, py + 21, GOLD);
            g.drawString(font, font.plainSubstrByWidth(name, width - 12), left + 7, py + 7,
                chapter.equals(name) ? GOLD : TEXT, false);
            // Each drawn row adds a hit that opens its chapter; the lambda captures that row's
            // name.
            links.add(new Hit(left, py, width, 21, () -> chapter(name)));
        }
        g.disableScissor();
        drawScrollbar(g, left + width - 2, top, height, chapters.size(), visible, navOffset);
    }

    /**
     * Draws the search box background, a hint when nothing matches, then the visible rows at a
     * 28-pixel pitch starting at offset. Each row adds a hit that opens its entry and records it
     * in history.
     */
    private void drawCatalog(GuiGraphics g, int mx, int my) {
        g.fill(listX, y + 62, listX + catalog, y + 86, EDGE);
        g.fill(listX + 1, y + 63, listX + catalog - 1, y + 85, PANEL);
        if (filtered.isEmpty()) {
            String empty = chapter.equals("Bookmarks") ? "No bookmarks yet. Use + on an entry to save it." : "No matching entries. Try another search.";
            int yy = 0;
            for (FormattedCharSequence line : font.split(Component.literal(empty), catalog - 14)) {
                g.drawString(font, line, listX + 7, listTop + 8 + yy++ * 12, MUTED, false);
            }
        }
        g.enableScissor(listX, listTop, listX + catalog, listBottom);
        for (int i = offset; i < Math.min(filtered.size(), offset + rows); i++) {
            GuideContent.Entry entry = filtered.get(i);
            int py = listTop + (i - offset) * 28;
            boolean selectedEntry = selected == entry;
            boolean hover = inside(mx, my, listX, py, catalog - 4, 27);
            g.fill(listX, py, listX + catalog - 4, py + 27, selectedEntry ? 0xff44304f : hover ? 0xff2c2236 : 0xff1d1825);
            if (selectedEntry) g.fill(listX, py, listX + 2, py + 27, GOLD);
            ItemStack icon = icon(entry);
            if (!icon.isEmpty()) g.renderItem(icon, listX + 6, py + 5);
            g.drawString(font, font.plainSubstrByWidth(entry.title(), catalog - 36), listX + 28, py + 4,
                selectedEntry ? GOLD : TEXT, false);
            g.drawString(font, font.plainSubstrByWidth(entry.section(), catalog - 36), listX + 28, py + 15,
                MUTED, false);
            links.add(new Hit(listX, py, catalog - 4, 27, () -> show(entry, true)));
        }
        g.disableScissor();
        drawScrollbar(g, listX + catalog - 2, listTop, listBottom - listTop, filtered.size(), rows, offset);
        g.drawString(font, filtered.size() + " entries", listX, y + bh - 29, MUTED, false);
    }

    /**
     * The overview page scrolls as one block. It holds a banner, a summary strip and one card per
     * section, taken as the chapters after the three fixed ones. With articleW=434 there are 2
     * columns, so cardW=(434-16-8)/2=205; below 260 pixels there is a single column.
     */
    private void drawHome(GuiGraphics g, int mx, int my) {
        g.enableScissor(articleX, y + 45, articleX + articleW, y + bh - 25);
        int top = y + 48 - scroll;
        g.drawString(font, "THE ECREATE JOURNEY", articleX + 8, top, GOLD, false);
        int py = top + 18;
        for (FormattedCharSequence line : font.split(Component.literal(
            "Explore three worlds. Master corrupted materials. Forge a God set. Challenge the raid bosses."), articleW - 16)) {
            g.drawString(font, line, articleX + 8, py, TEXT, false);
            py += 12;
        }
        py += 10;
        g.fill(articleX + 7, py, articleX + articleW - 7, py + 22, 0xff39263f);
        g.drawString(font, font.plainSubstrByWidth("3 worlds  /  79 mobs  /  " + entries.size() + " entries", articleW - 24),
            articleX + 12, py + 7, VIOLET, false);
        py += 36;
        int columns = articleW >= 260 ? 2 : 1;
        int cardW = (articleW - 16 - (columns - 1) * 8) / columns;
        int index = 0;
        for (String section : chapters.subList(3, chapters.size())) {
            // orElseThrow never fires for these sections, because every section name in chapters
            // came from some entry.
            GuideContent.Entry feature = entries.stream().filter(e -> e.section().equals(section)).findFirst().orElseThrow();
            int column = index % columns;
            int cardX = articleX + 8 + column * (cardW + 8);
            int cardY = py + (index / columns) * 55;
            boolean hover = inside(mx, my, cardX, cardY, cardW, 47);
            g.fill(cardX, cardY, cardX + cardW, cardY + 47, hover ? GOLD : EDGE);
            g.fill(cardX + 1, cardY + 1, cardX + cardW - 1, cardY + 46, hover ? 0xff392743 : 0xff281f33);
            ItemStack icon = icon(feature);
            if (!icon.isEmpty()) g.renderItem(icon, cardX + 8, cardY + 8);
            g.drawString(font, font.plainSubstrByWidth(section, cardW - 36), cardX + 30, cardY + 9, GOLD, false);
            long count = entries.stream().filter(e -> e.section().equals(section)).count();
            g.drawString(font, count + " entries", cardX + 8, cardY + 30, MUTED, false);
            // Only cards lying fully inside the visible area get a hit, so a clipped card cannot
            // be clicked.
            if (cardY >= y + 45 && cardY + 47 <= y + bh - 25) links.add(new Hit(cardX, cardY, cardW, 47, () -> chapter(section)));
            index++;
        }
        // The height is measured after drawing, so scroll is clamped for the next frame. For
        // example, 7 sections in 2 columns make 4 card rows of 55 pixels.
        int rowsCount = (index + columns - 1) / columns;
        int layoutHeight = py - top + rowsCount * 55 + 12;
        scroll = Math.max(0, Math.min(scroll, Math.max(0, layoutHeight - (bh - 75))));
        g.disableScissor();
        drawScrollbar(g, articleX + articleW - 2, y + 45, bh - 72, layoutHeight, bh - 75, scroll);
    }

    /**
     * Draws the header (icon box, up to two title lines, section name) and then the current tab
     * inside a scissor over the content area. Hovering the header icon sets the tooltip stack.
     */
    private void drawArticle(GuiGraphics g, int mx, int my) {
        ItemStack icon = icon(selected);
        if (!icon.isEmpty()) {
            g.fill(articleX + 4, y + 46, articleX + 32, y + 74, 0xff3b2a48);
            g.renderItem(icon, articleX + 10, y + 52);
        }
        int line = 0;
        for (FormattedCharSequence title : font.split(Component.literal(selected.title()), Math.max(40, articleW - 65))) {
            if (line >= 2) break;
            g.drawString(font, title, articleX + 38, y + 46 + line++ * 11, GOLD, false);
        }
        g.drawString(font, font.plainSubstrByWidth(selected.section(), articleW - 36), articleX + 38, y + 71, MUTED, false);
        g.enableScissor(articleX, contentTop, articleX + articleW, contentBottom);
        if (tab == 0) {
            // The content height counts 12 pixels per body line, plus 42 when there is a related
            // link. scroll is capped so the last line can reach the bottom of the visible area but
            // not pass it.
            int contentHeight = body.size() * 12 + (selected.related().isEmpty() ? 0 : 42);
            scroll = Math.min(scroll, Math.max(0, contentHeight - (contentBottom - contentTop - 12)));
            for (int i = 0; i < body.size(); i++) {
                int py = contentTop + 7 + i * 12 - scroll;
                if (py >= contentTop - 10 && py < contentBottom) {
                    g.drawString(font, body.get(i), articleX + 7, py, TEXT, false);
                }
            }
            if (!selected.related().isEmpty()) {
                int relatedY = contentTop + body.size() * 12 + 18 - scroll;
                g.drawString(font, "Related entry >", articleX + 7, relatedY, GOLD, false);
                // Like the other links, it is clickable only when fully inside the content area.
                if (relatedY >= contentTop && relatedY + 12 <= contentBottom) links.add(new Hit(articleX + 7, relatedY, articleW - 14, 12, () -> {
                    // The related id is looked up when clicked; if it matches no entry, the click
                    // does nothing.
                    GuideContent.Entry related = byId.get(selected.related());
                    if (related != null) show(related, true);
                }));
            }
            drawScrollbar(g, articleX + articleW - 2, contentTop, contentBottom - contentTop,
                body.size() * 12, contentBottom - contentTop - 12, scroll);
        } else if (tab == 1) {
            drawRecipe(g, mx, my);
        } else {
            drawUses(g, mx, my);
        }
        g.disableScissor();
        if (inside(mx, my, articleX, y + 46, 30, 28)) hovered = icon;
    }

    /**
     * Shows one recipe at a time, chosen by recipeIndex. The type string loses its namespaces, so
     * a type string such as create:mixing would become CREATE MIXING.
     */
    private void drawRecipe(GuiGraphics g, int mx, int my) {
        int top = contentTop + 8 - scroll;
        int ox = articleX + 8;
        if (recipes.isEmpty()) {
            drawParagraph(g, minecraft.level == null ? "Enter a world to browse its live recipes."
                : "This item has no crafting recipe in the current pack. Read Info for mining, growth, mob drops or boss rewards.",
                ox, top, articleW - 16);
            return;
        }
        Recipe<?> recipe = recipes.get(recipeIndex);
        String type = recipe.getType().toString().replace("minecraft:", "")
            .replace("create:", "Create ").replace('_', ' ');
        g.drawString(font, font.plainSubstrByWidth(type.toUpperCase(Locale.ROOT), articleW - 18), ox, top,
            GOLD, false);
        g.drawString(font, "Recipe " + (recipeIndex + 1) + " / " + recipes.size(), ox, top + 14, MUTED, false);
        List<Ingredient> ingredients = GuideRecipeData.ingredients(recipe);
        // A shaped recipe keeps its own grid width. Other recipes use 5 columns if they have more
        // than 9 ingredients, otherwise 3.
        int columns = recipe instanceof ShapedRecipe shaped ? shaped.getWidth()
            : ingredients.size() > 9 ? 5 : 3;
        // Cells are between 19 and 26 pixels. With articleW=434 and 3 columns, (434-18)/3=138, so
        // the cell is capped at 26.
        int cell = Math.max(19, Math.min(26, (articleW - 18) / Math.max(1, columns)));
        int gridTop = top + 36;
        for (int i = 0; i < ingredients.size(); i++) {
            int ix = ox + (i % columns) * cell;
            int iy = gridTop + (i / columns) * cell;
            g.fill(ix, iy, ix + cell - 2, iy + cell - 2, EDGE);
            g.fill(ix + 1, iy + 1, ix + cell - 3, iy + cell - 3, 0xff17131f);
            ItemStack[] options = ingredients.get(i).getItems();
            if (options.length == 0) continue;
            // Cycle through the ingredient's alternatives over time
            ItemStack visible = options[(int) (System.currentTimeMillis() / 1400 % options.length)];
            int pad = (cell - 18) / 2;
            g.renderItem(visible, ix + pad, iy + pad);
            g.renderItemDecorations(font, visible, ix + pad, iy + pad);
            // Hovering counts only when the pointer is inside the content area, so a slot scrolled
            // under the header or footer gives no tooltip.
            if (inside(mx, my, ix, iy, cell - 2, cell - 2) && my >= contentTop && my < contentBottom) hovered = visible;
            if (iy >= contentTop && iy + cell <= contentBottom) {
                // The hit captures the alternative shown in this frame, so a click opens whichever
                // item is visible at that moment.
                links.add(new Hit(ix, iy, cell - 2, cell - 2, () -> openItem(visible)));
            }
        }
        // The output goes below the last grid row: 9 ingredients in 3 columns with 26-pixel cells
        // give 3*26+13=91 pixels below gridTop.
        int resultTop = gridTop + ((ingredients.size() + columns - 1) / columns) * cell + 13;
        g.drawString(font, "OUTPUT", ox, resultTop + 5, MUTED, false);
        ItemStack result = recipe.getResultItem(minecraft.level.registryAccess());
        int resultX = ox + Math.min(58, articleW - 38);
        g.fill(resultX - 3, resultTop - 3, resultX + 22, resultTop + 22, 0xff55402b);
        g.renderItem(result, resultX + 1, resultTop + 1);
        g.renderItemDecorations(font, result, resultX + 1, resultTop + 1);
        if (inside(mx, my, resultX - 3, resultTop - 3, 25, 25)) hovered = result;
        int y2 = resultTop + 34;
        // For Create processing recipes, adds the heat level, the duration, fluid inputs and
        // outputs in mB, and the full output list. That list appears only when there is more than
        // one output or any output's chance is below 1; a chance of 0.25 prints as "25%".
        if (recipe instanceof ProcessingRecipe<?, ?> process) {
            g.drawString(font, "Heat: " + process.getRequiredHeat().name().toLowerCase(Locale.ROOT), ox, y2, GOLD, false);
            y2 += 16;
            if (process.getProcessingDuration() > 0) {
                g.drawString(font, "Time: " + process.getProcessingDuration() + " ticks", ox, y2, MUTED, false);
                y2 += 16;
            }
            for (SizedFluidIngredient fluid : process.getFluidIngredients()) {
                FluidStack[] fluids = fluid.getFluids();
                // A fluid ingredient that matches no fluids is shown under a generic name instead
                // of indexing an empty array.
                String name = fluids.length == 0 ? "Fluid ingredient" : fluids[0].getDisplayName().getString();
                y2 = drawParagraph(g, fluid.amount() + " mB " + name, ox, y2, articleW - 16) + 5;
            }
            for (FluidStack fluid : process.getFluidResults()) {
                y2 = drawParagraph(g, "Fluid output: " + fluid.getAmount() + " mB " + fluid.getDisplayName().getString(),
                    ox, y2, articleW - 16) + 5;
            }
            if (process.getRollableResults().size() > 1 || process.getRollableResults().stream().anyMatch(out -> out.getChance() < 1)) {
                g.drawString(font, "ALL OUTPUTS", ox, y2, GOLD, false);
                y2 += 17;
                for (ProcessingOutput out : process.getRollableResults()) {
                    ItemStack outStack = out.getStack();
                    g.renderItem(outStack, ox, y2);
                    g.renderItemDecorations(font, outStack, ox, y2);
                    String chance = String.format(Locale.ROOT, "%.0f%%", out.getChance() * 100);
                    y2 = drawParagraph(g, outStack.getCount() + " x " + outStack.getHoverName().getString() + " (" + chance + ")",
                        ox + 23, y2 + 3, articleW - 40) + 8;
                }
            }
        }
        drawParagraph(g, "Click an ingredient to open its entry. Alternatives cycle in each slot. These recipes come from the current pack.",
            ox, y2, articleW - 16);
        // The footer is filled over the content, so scrolled text never shows through the
        // Previous/Next row.
        int footer = contentBottom - 21;
        g.fill(articleX, footer - 3, articleX + articleW, contentBottom, PANEL);
        g.drawString(font, "<  Previous", ox, footer, GOLD, false);
        g.drawString(font, "Next  >", articleX + articleW - 54, footer, GOLD, false);
        // The Previous and Next hits are added after the ingredient slots. mouseClicked searches
        // from the end, so these win where they overlap a slot. Previous wraps with floorMod:
        // index 0 of 4 goes to 3. Next wraps from 3 back to 0.
        links.add(new Hit(ox, footer - 3, Math.max(45, articleW / 2 - 12), 18, () -> {
            recipeIndex = Math.floorMod(recipeIndex - 1, recipes.size());
            scroll = 0;
        }));
        links.add(new Hit(articleX + articleW / 2, footer - 3, articleW / 2, 18, () -> {
            recipeIndex = (recipeIndex + 1) % recipes.size();
            scroll = 0;
        }));
        // The 66 extra pixels leave room for the footer. scroll is clamped to this height for the
        // next frame.
        int layoutHeight = y2 - top + 66;
        scroll = Math.max(0, Math.min(scroll, Math.max(0, layoutHeight - (contentBottom - contentTop - 28))));
    }

    /**
     * Lists the recipes that use the item, one 29-pixel row each. scroll is snapped to a whole
     * row: with contentTop=122 and contentBottom=440, (318-5)/29=10 rows fit, and first is capped
     * so the last page stays full. Each row opens the entry for its output.
     */
    private void drawUses(GuiGraphics g, int mx, int my) {
        if (uses.isEmpty()) {
            drawParagraph(g, "No loaded item recipe uses this ingredient. It may be used by world interactions, food, repairs, brewing or mob behavior.",
                articleX + 8, contentTop + 8, articleW - 16);
            return;
        }
        int visible = (contentBottom - contentTop - 5) / 29;
        int first = Math.min(scroll / 29, Math.max(0, uses.size() - visible));
        scroll = first * 29;
        for (int i = first; i < Math.min(uses.size(), first + visible); i++) {
            Recipe<?> recipe = uses.get(i);
            ItemStack output = recipe.getResultItem(minecraft.level.registryAccess());
            int py = contentTop + 3 + (i - first) * 29;
            g.fill(articleX + 6, py, articleX + articleW - 6, py + 27,
                inside(mx, my, articleX + 6, py, articleW - 12, 27) ? 0xff3a2945 : 0xff292032);
            g.renderItem(output, articleX + 11, py + 5);
            g.renderItemDecorations(font, output, articleX + 11, py + 5);
            g.drawString(font, font.plainSubstrByWidth(output.getHoverName().getString(), articleW - 46),
                articleX + 33, py + 4, TEXT, false);
            g.drawString(font, font.plainSubstrByWidth(recipe.getType().toString().replace("minecraft:", ""), articleW - 46),
                articleX + 33, py + 15, MUTED, false);
            links.add(new Hit(articleX + 6, py, articleW - 12, 27, () -> openItem(output)));
            if (inside(mx, my, articleX + 11, py + 5, 16, 16)) hovered = output;
        }
        drawScrollbar(g, articleX + articleW - 2, contentTop, contentBottom - contentTop, uses.size(), visible, first);
    }

    /**
     * Finds the entry for the stack's item id. If there is none, it retries with the item given by
     * ThemeHooks.themedItem. If neither id matches an entry, nothing happens.
     */
    private void openItem(ItemStack stack) {
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(stack.getItem());
        GuideContent.Entry entry = byId.get(id.toString());
        if (entry == null) {
            Item themed = ThemeHooks.themedItem(stack.getItem());
            entry = byId.get(BuiltInRegistries.ITEM.getKey(themed).toString());
        }
        if (entry != null) show(entry, true);
    }

    /**
     * Returns the y just below the last wrapped line, 12 pixels per line, so callers can stack
     * paragraphs by adding their own spacing.
     */
    private int drawParagraph(GuiGraphics g, String text, int left, int top, int width) {
        int py = top;
        for (FormattedCharSequence line : font.split(Component.literal(text), Math.max(30, width))) {
            g.drawString(font, line, left, py, TEXT, false);
            py += 12;
        }
        return py;
    }

    /**
     * Matches a recipe whose main result is the item, or a Create processing recipe that lists it
     * among its rollable outputs. It reads minecraft.level, which show() checks for null before
     * calling it.
     */
    private boolean produces(Recipe<?> recipe, Item item) {
        return recipe.getResultItem(minecraft.level.registryAccess()).getItem() == item
            || recipe instanceof ProcessingRecipe<?, ?> process && process.getRollableResults().stream()
            .anyMatch(out -> out.getStack().getItem() == item);
    }

    /**
     * Hidden when everything fits. The thumb is proportional and at least 12 pixels. For example,
     * height 340, total 30 and visible 12 give a 136-pixel thumb; position 9 out of a maximum of
     * 18 puts it at top+204*9/18=top+102.
     */
    private void drawScrollbar(GuiGraphics g, int left, int top, int height, int total, int visible, int position) {
        if (total <= visible || visible <= 0) return;
        int thumb = Math.max(12, height * visible / total);
        int thumbY = top + (height - thumb) * position / Math.max(1, total - visible);
        g.fill(left, top, left + 2, top + height, EDGE);
        g.fill(left, thumbY, left + 2, thumbY + thumb, VIOLET);
    }

    private static boolean inside(double mx, double my, int left, int top, int width, int height) {
        return mx >= left && mx < left + width && my >= top && my < top + height;
    }

    /**
     * Only the left button uses hits. While the popup is open, it acts as a modal layer: only
     * popup hits can fire, and a click anywhere else closes the popup and is consumed. Otherwise
     * the widgets get the click first, and the hits are searched in reverse, so the most recently
     * drawn region wins.
     */
    @Override
    public boolean mouseClicked(double mx, double my, int button) {
        if (button == 0) {
            if (chapterMenu) {
                for (int i = links.size() - 1; i >= menuLinksStart; i--) {
                    if (links.get(i).contains(mx, my)) {
                        links.get(i).action().run();
                        return true;
                    }
                }
                chapterMenu = false;
                return true;
            }
            if (super.mouseClicked(mx, my, button)) return true;
            for (int i = links.size() - 1; i >= 0; i--) {
                if (links.get(i).contains(mx, my)) {
                    links.get(i).action().run();
                    return true;
                }
            }
        }
        return super.mouseClicked(mx, my, button);
    }

    /**
     * The pointer's x position chooses what scrolls. Over the popup or chapter column, chapters
     * move 2 rows per notch. Over the catalog, entries move 3 rows and filter() clamps them.
     * Elsewhere the article scrolls 30 pixels, or 87 (three 29-pixel rows) on Uses. The upper
     * limits are applied by the draw methods.
     */
    @Override
    public boolean mouseScrolled(double mx, double my, double dx, double dy) {
        if (chapterMenu || nav > 0 && mx < listX) navOffset = Math.max(0, navOffset - (int) (dy * 2));
        else if (mx < articleX) {
            offset = Math.max(0, offset - (int) (dy * 3));
            filter();
        } else scroll = Math.max(0, scroll - (int) (dy * (tab == 2 ? 87 : 30)));
        return true;
    }

    /**
     * The shortcuts are checked before super, so Ctrl+D toggles a bookmark even while typing in
     * the search box. Enter in the search box opens the first match and records it in history.
     */
    @Override
    public boolean keyPressed(int key, int scan, int modifiers) {
        if (hasControlDown() && key == GLFW.GLFW_KEY_F) {
            setFocused(search);
            search.setFocused(true);
            return true;
        }
        if (hasControlDown() && key == GLFW.GLFW_KEY_D) {
            toggleBookmark();
            return true;
        }
        if (hasAltDown() && key == GLFW.GLFW_KEY_LEFT) {
            history(back, forward);
            return true;
        }
        if (hasAltDown() && key == GLFW.GLFW_KEY_RIGHT) {
            history(forward, back);
            return true;
        }
        if (key == GLFW.GLFW_KEY_ENTER && search.isFocused() && !filtered.isEmpty()) {
            show(filtered.get(0), true);
            return true;
        }
        return super.keyPressed(key, scan, modifiers);
    }

    /**
     * Returning false keeps the game running while the guide is open.
     */
    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
