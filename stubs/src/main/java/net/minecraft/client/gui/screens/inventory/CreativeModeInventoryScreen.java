// Stand-in for the host's CreativeModeInventoryScreen.
package net.minecraft.client.gui.screens.inventory;

public class CreativeModeInventoryScreen {
}
