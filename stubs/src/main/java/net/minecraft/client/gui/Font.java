// Stand-in for the host's Font: a fixed 6-pixel advance per character, word wrapping and width cuts.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    private static final int ADVANCE = 6;

    public int width(String text) {
        return text.length() * ADVANCE;
    }

    public String plainSubstrByWidth(String text, int width) {
        return text.substring(0, Math.max(0, Math.min(text.length(), width / ADVANCE)));
    }

    /** Wraps at spaces to the width, keeping line breaks; a word longer than a line is cut. */
    public List<FormattedCharSequence> split(Component text, int width) {
        int columns = Math.max(1, width / ADVANCE);
        List<FormattedCharSequence> lines = new ArrayList<>();
        for (String paragraph : text.getString().split("\n", -1)) {
            String rest = paragraph;
            while (rest.length() > columns) {
                int cut = rest.lastIndexOf(' ', columns);
                if (cut <= 0) cut = columns;
                String line = rest.substring(0, cut);
                lines.add(() -> line);
                rest = rest.substring(cut).stripLeading();
            }
            String last = rest;
            lines.add(() -> last);
        }
        return lines;
    }
}
