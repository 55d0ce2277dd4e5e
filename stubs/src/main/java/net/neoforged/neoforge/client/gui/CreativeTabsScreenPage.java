// Stand-in for the host's CreativeTabsScreenPage: one page of creative tabs.
package net.neoforged.neoforge.client.gui;

import java.util.List;
import net.minecraft.world.item.CreativeModeTab;

public class CreativeTabsScreenPage {
    private final List<CreativeModeTab> tabs;

    public CreativeTabsScreenPage(List<CreativeModeTab> tabs) {
        this.tabs = tabs;
    }

    public List<CreativeModeTab> getVisibleTabs() {
        return tabs;
    }
}
