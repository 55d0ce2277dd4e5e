// Stand-in for the host's ModelLayers.
package net.minecraft.client.model.geom;

public class ModelLayers {
}
