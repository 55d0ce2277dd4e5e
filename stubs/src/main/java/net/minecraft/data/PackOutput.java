// Stand-in for the host's PackOutput.
package net.minecraft.data;

public class PackOutput {
}
