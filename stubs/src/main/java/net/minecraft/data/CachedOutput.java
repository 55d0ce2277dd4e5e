// Stand-in for the host's CachedOutput.
package net.minecraft.data;

public class CachedOutput {
}
