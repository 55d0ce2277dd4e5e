// Stand-in for the host's FormattedCharSequence.
package net.minecraft.util;

public class FormattedCharSequence {
}
