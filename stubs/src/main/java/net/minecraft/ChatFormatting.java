// Stand-in for the host's ChatFormatting: the chat styles the mod names.
package net.minecraft;

public enum ChatFormatting {
    GOLD, GRAY
}
