// Stand-in for the host's NbtOps.
package net.minecraft.nbt;

public class NbtOps {
}
