// Stand-in for the host's TabNavigationBar.
package net.minecraft.client.gui.components.tabs;

public class TabNavigationBar {
}
