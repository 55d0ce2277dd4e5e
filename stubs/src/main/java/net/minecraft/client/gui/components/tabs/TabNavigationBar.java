// Stand-in for the host's TabNavigationBar: the tab strip of a screen; selecting a tab tells the screen which one is shown.
package net.minecraft.client.gui.components.tabs;

import java.util.List;
import java.util.function.IntConsumer;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Renderable;
import net.minecraft.client.gui.components.events.GuiEventListener;
import net.minecraft.network.chat.Component;

public class TabNavigationBar implements GuiEventListener, Renderable {
    private final List<Component> tabs;
    private final IntConsumer onSelect;
    private boolean focused;
    private int selected = -1;

    public TabNavigationBar(List<Component> tabs, IntConsumer onSelect) {
        this.tabs = tabs;
        this.onSelect = onSelect;
    }

    /**
     * playClickSound is ignored here; Minecraft plays the click sound when it is true.
     */
    public void selectTab(int index, boolean playClickSound) {
        selected = index;
        onSelect.accept(index);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < tabs.size(); i++) graphics.drawString(net.minecraft.client.Minecraft.getInstance().font, tabs.get(i), 10 + i * 80, 4, i == selected ? 0xFFFFFFFF : 0xFFA0A0A0, true);
    }

    @Override
    public void setFocused(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean isFocused() {
        return focused;
    }
}
