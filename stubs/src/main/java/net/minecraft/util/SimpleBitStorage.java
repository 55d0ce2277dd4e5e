// Stand-in for the host's SimpleBitStorage.
package net.minecraft.util;

public class SimpleBitStorage {
}
