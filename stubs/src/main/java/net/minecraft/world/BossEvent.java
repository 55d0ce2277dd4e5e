// Stand-in for the host's BossEvent: a boss bar's name, progress, color and screen darkening.
package net.minecraft.world;

import net.minecraft.network.chat.Component;

public abstract class BossEvent {
    public enum BossBarColor { RED, BLUE, PURPLE }

    public enum BossBarOverlay { NOTCHED_20 }

    protected Component name;
    protected float progress = 1.0F;
    protected BossBarColor color;
    protected boolean darkenScreen;

    /**
     * The overlay is dropped and no UUID is taken; Minecraft's constructor takes an id as well and
     * stores both.
     */
    protected BossEvent(Component name, BossBarColor color, BossBarOverlay overlay) {
        this.name = name;
        this.color = color;
    }

    public void setName(Component name) { this.name = name; }

    public void setProgress(float progress) { this.progress = progress; }

    public BossEvent setDarkenScreen(boolean darkenScreen) {
        this.darkenScreen = darkenScreen;
        return this;
    }
}
