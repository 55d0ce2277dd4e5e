// Stand-in for the host's ObfuscationReflectionHelper.
package net.neoforged.fml.util;

public class ObfuscationReflectionHelper {
}
