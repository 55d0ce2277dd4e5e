// Stand-in for the host's SquidModel.
package net.minecraft.client.model;

public class SquidModel {
}
