// Stand-in for the host's Overlay: a full-window overlay such as the loading one (never shown here).
package net.minecraft.client.gui.screens;

public abstract class Overlay {
}
