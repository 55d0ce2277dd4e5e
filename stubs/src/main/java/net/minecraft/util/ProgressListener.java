// Stand-in for the host's ProgressListener: receives save progress (the stand-in reports none).
package net.minecraft.util;

public interface ProgressListener {
}
