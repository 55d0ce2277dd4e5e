// Stand-in for the host's GuiGraphics: records the text, items and tooltips a frame is asked to draw; nothing is rasterised.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public record Text(String text, int x, int y, int color) {
    }

    public final List<Text> texts = new ArrayList<>();
    public final List<ItemStack> items = new ArrayList<>();
    public final List<String> tooltips = new ArrayList<>();

    /** The drawn strings in draw order, for reading what a screen shows. */
    public List<String> strings() {
        return texts.stream().map(Text::text).toList();
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        texts.add(new Text(text, x, y, color));
        return x + font.width(text);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.text(), x, y, color, shadow);
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.getString(), x, y, color, shadow);
    }

    /**
     * Draws nothing, unlike Minecraft's fill, which paints the rectangle.
     */
    public void fill(int left, int top, int right, int bottom, int color) {
    }

    /**
     * Clips nothing, so text drawn outside the region is still recorded; Minecraft cuts off
     * drawing outside it.
     */
    public void enableScissor(int left, int top, int right, int bottom) {
    }

    public void disableScissor() {
    }

    public void renderItem(ItemStack stack, int x, int y) {
        if (!stack.isEmpty()) items.add(stack);
    }

    public void renderItemDecorations(Font font, ItemStack stack, int x, int y) {
        if (stack.getCount() != 1) drawString(font, String.valueOf(stack.getCount()), x + 17 - font.width(String.valueOf(stack.getCount())), y + 9, 0xFFFFFFFF, true);
    }

    public void renderTooltip(Font font, ItemStack stack, int x, int y) {
        tooltips.add(stack.getHoverName().getString());
    }
}
