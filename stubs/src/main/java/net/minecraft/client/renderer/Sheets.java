// Stand-in for the host's Sheets.
package net.minecraft.client.renderer;

public class Sheets {
}
