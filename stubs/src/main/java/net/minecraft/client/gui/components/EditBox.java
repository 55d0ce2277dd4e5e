// Stand-in for the host's EditBox: a one-line text field with a hint, a length cap and a change responder.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    private final Font font;
    private String value = "";
    private int maxLength = 32;
    private Component hint;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
        this.font = font;
    }

    public void setValue(String text) {
        value = text.length() > maxLength ? text.substring(0, maxLength) : text;
        if (responder != null) responder.accept(value);
    }

    public String getValue() {
        return value;
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    /**
     * The current value is not cut here; Minecraft truncates a longer current value to the new cap
     * and notifies the responder.
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setHint(Component hint) {
        this.hint = hint;
    }

    /**
     * Ignored here; an unbordered Minecraft box has no border and no text inset.
     */
    public void setBordered(boolean bordered) {
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean charTyped(char character, int modifiers) {
        if (!isFocused() || !active || value.length() >= maxLength) return false;
        setValue(value + character);
        return true;
    }

    @Override
    public boolean keyPressed(int key, int scan, int modifiers) {
        // Backspace deletes the last character.
        if (!isFocused() || key != 259 || value.isEmpty()) return false;
        setValue(value.substring(0, value.length() - 1));
        return true;
    }

    @Override
    protected void renderWidget(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        if (!value.isEmpty()) graphics.drawString(font, value, getX() + 4, getY() + (height - 8) / 2, 0xFFE0E0E0, true);
        else if (hint != null && !isFocused()) graphics.drawString(font, hint, getX() + 4, getY() + (height - 8) / 2, 0xFF707070, true);
    }
}
