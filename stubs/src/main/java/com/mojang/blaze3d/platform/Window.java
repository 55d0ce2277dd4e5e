// Stand-in for the host's Window: a hidden window of fixed size, its GUI scale and the keys held down.
package com.mojang.blaze3d.platform;

import java.util.HashSet;
import java.util.Set;

public class Window {
    private final int width = 854;
    private final int height = 480;
    private int guiScale = 2;
    public final Set<Integer> keysDown = new HashSet<>();

    /** A handle that is never dereferenced: nothing is opened. */
    public long getWindow() {
        return 1L;
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** Scale 0 is "auto": the largest that keeps at least 320x240 scaled pixels, as the host picks. */
    public void setGuiScale(int option) {
        int scale = 1;
        while ((option == 0 || scale < option) && width / (scale + 1) >= 320 && height / (scale + 1) >= 240) scale++;
        guiScale = scale;
    }

    public int getGuiScaledWidth() {
        return (int) Math.ceil(width / (double) guiScale);
    }

    public int getGuiScaledHeight() {
        return (int) Math.ceil(height / (double) guiScale);
    }

    public boolean isKeyDown(int key) {
        return keysDown.contains(key);
    }
}
