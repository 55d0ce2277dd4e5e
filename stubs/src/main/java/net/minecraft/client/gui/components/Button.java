// Stand-in for the host's Button.
package net.minecraft.client.gui.components;

public class Button {
}
