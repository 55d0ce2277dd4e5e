// Stand-in for the host's AdvancementsScreen.
package net.minecraft.client.gui.screens.advancements;

public class AdvancementsScreen {
}
