// Stand-in for the host's DataProvider.
package net.minecraft.data;

public interface DataProvider {
}
