// Stand-in for the host's FormattedCharSequence: one laid-out line of text.
package net.minecraft.util;

public interface FormattedCharSequence {
    String text();
}
