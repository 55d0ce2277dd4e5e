// Stand-in for the host's ExistingFileHelper: handed to data providers that check for existing resources (the mod's providers never ask it).
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
