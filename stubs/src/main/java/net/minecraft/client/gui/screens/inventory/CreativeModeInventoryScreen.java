// Stand-in for the host's CreativeModeInventoryScreen: creative tabs in pages of ten, the selected tab's items in the picker menu, and a search box on searchable tabs (name or #tag).
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.client.gui.CreativeTabsScreenPage;

/**
 * Pages the registry's tabs by ten and fills the picker from the selected tab, with a simpler
 * search than the host's.
 */
public class CreativeModeInventoryScreen extends Screen {
    private static final int IMAGE_WIDTH = 195;
    private static final int IMAGE_HEIGHT = 136;
    private final ItemPickerMenu menu;
    private final List<CreativeTabsScreenPage> pages = new ArrayList<>();
    private CreativeTabsScreenPage currentPage;
    private CreativeModeTab selectedTab;
    private EditBox searchBox;
    private int leftPos;
    private int topPos;

    /**
     * Ignores both flags, unlike the host, which builds tab contents for the enabled features and
     * shows the operator tab only when allowed.
     */
    public CreativeModeInventoryScreen(Player player, FeatureFlagSet enabledFeatures, boolean showOperatorTabs) {
        super(Component.empty());
        menu = new ItemPickerMenu(player);
        List<CreativeModeTab> tabs = BuiltInRegistries.CREATIVE_MODE_TAB.stream().toList();
        for (int i = 0; i < tabs.size(); i += 10) pages.add(new CreativeTabsScreenPage(tabs.subList(i, Math.min(tabs.size(), i + 10))));
        currentPage = pages.get(0);
    }

    @Override
    protected void init() {
        leftPos = (width - IMAGE_WIDTH) / 2;
        topPos = (height - IMAGE_HEIGHT) / 2;
        String query = searchBox == null ? "" : searchBox.getValue();
        searchBox = new EditBox(font, leftPos + 82, topPos + 6, 80, 9, Component.translatable("itemGroup.search"));
        searchBox.setMaxLength(50);
        searchBox.setValue(query);
        searchBox.setResponder(value -> refreshSearchResults());
        addRenderableWidget(searchBox);
        selectTab(selectedTab == null ? currentPage.getVisibleTabs().get(0) : selectedTab);
    }

    public void setCurrentPage(CreativeTabsScreenPage page) {
        currentPage = page;
    }

    private void selectTab(CreativeModeTab tab) {
        selectedTab = tab;
        searchBox.visible = tab.hasSearchBar();
        if (tab.hasSearchBar()) {
            refreshSearchResults();
            return;
        }
        menu.items.clear();
        menu.items.addAll(tab.getDisplayItems());
        menu.scrollTo(0.0F);
    }

    // An empty query lists the tab; "#ns:path" keeps the items in that tag; other text matches item names.
    private void refreshSearchResults() {
        if (selectedTab == null) return;
        String query = searchBox.getValue().toLowerCase(Locale.ROOT);
        menu.items.clear();
        for (ItemStack stack : selectedTab.getDisplayItems()) {
            // A tag query must be a full valid id here; the host also matches partial tag names.
            boolean match = query.isEmpty() || (query.startsWith("#")
                    ? ResourceLocation.tryParse(query.substring(1)) != null
                    && stack.is(TagKey.create(net.minecraft.core.registries.Registries.ITEM, ResourceLocation.parse(query.substring(1))))
                    : stack.getHoverName().getString().toLowerCase(Locale.ROOT).contains(query));
            if (match) menu.items.add(stack);
        }
        menu.scrollTo(0.0F);
    }

    public ItemPickerMenu getMenu() {
        return menu;
    }

    public int getGuiLeft() {
        return leftPos;
    }

    public int getGuiTop() {
        return topPos;
    }

    public int getYSize() {
        return IMAGE_HEIGHT;
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }

    public static class ItemPickerMenu extends AbstractContainerMenu {
        public final List<ItemStack> items = new ArrayList<>();

        public ItemPickerMenu(Player player) {
            super(null, 0);
        }

        @Override
        public ItemStack quickMoveStack(Player player, int index) {
            return ItemStack.EMPTY;
        }

        @Override
        public boolean stillValid(Player player) {
            return true;
        }

        /**
         * Does nothing here; the host scrolls the visible item rows.
         */
        public void scrollTo(float position) {
        }
    }
}
