// Stand-in for the host's BlockUtil.
package net.minecraft;

public class BlockUtil {
}
