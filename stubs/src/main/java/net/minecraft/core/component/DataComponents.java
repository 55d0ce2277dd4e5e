// Stand-in for the host's DataComponents.
package net.minecraft.core.component;

public class DataComponents {
}
