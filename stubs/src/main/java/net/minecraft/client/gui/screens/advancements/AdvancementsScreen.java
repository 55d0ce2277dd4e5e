// Stand-in for the host's AdvancementsScreen: one tab per displayed root of the client's advancement tree.
package net.minecraft.client.gui.screens.advancements;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementNode;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientAdvancements;
import net.minecraft.network.chat.Component;

/**
 * Writes only the displayed roots' titles in a row; the host draws a tab window with icons and the
 * selected tree.
 */
public class AdvancementsScreen extends Screen {
    private final ClientAdvancements advancements;
    private final Map<AdvancementHolder, AdvancementNode> tabs = new LinkedHashMap<>();

    public AdvancementsScreen(ClientAdvancements advancements) {
        super(Component.translatable("gui.advancements"));
        this.advancements = advancements;
    }

    @Override
    protected void init() {
        tabs.clear();
        for (AdvancementNode root : advancements.getTree().roots()) {
            if (root.advancement().display().isPresent()) tabs.put(root.holder(), root);
        }
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        int x = 10;
        for (AdvancementNode tab : tabs.values()) {
            x = graphics.drawString(font, tab.advancement().display().orElseThrow().getTitle(), x, 10, 0xFFFFFFFF, false) + 8;
        }
        super.render(graphics, mouseX, mouseY, partialTick);
    }
}
