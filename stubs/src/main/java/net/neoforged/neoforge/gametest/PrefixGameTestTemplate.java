// Stand-in for the host's PrefixGameTestTemplate.
package net.neoforged.neoforge.gametest;

public @interface PrefixGameTestTemplate {
}
