// Stand-in for the host's ItemAbilities.
package net.neoforged.neoforge.common;

public class ItemAbilities {
}
