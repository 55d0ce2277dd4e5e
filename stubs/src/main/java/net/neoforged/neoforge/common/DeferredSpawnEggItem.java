// Stand-in for the host's DeferredSpawnEggItem.
package net.neoforged.neoforge.common;

public class DeferredSpawnEggItem {
}
