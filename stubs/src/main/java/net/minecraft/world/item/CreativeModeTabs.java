// Stand-in for the host's CreativeModeTabs.
package net.minecraft.world.item;

public class CreativeModeTabs {
}
