// Stand-in for the host's BundleContents.
package net.minecraft.world.item.component;

public class BundleContents {
}
