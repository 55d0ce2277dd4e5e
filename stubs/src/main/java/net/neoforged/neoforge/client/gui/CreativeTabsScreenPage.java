// Stand-in for the host's CreativeTabsScreenPage.
package net.neoforged.neoforge.client.gui;

public class CreativeTabsScreenPage {
}
