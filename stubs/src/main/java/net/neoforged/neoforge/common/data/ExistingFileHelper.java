// Stand-in for the host's ExistingFileHelper.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
