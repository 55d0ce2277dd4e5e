// Stand-in for the host's BlockTagsProvider.
package net.neoforged.neoforge.common.data;

public class BlockTagsProvider {
}
