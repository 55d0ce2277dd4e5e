// Stand-in for the host's CycleButton.
package net.minecraft.client.gui.components;

public class CycleButton {
}
