// Stand-in for the host's Material.
package net.minecraft.client.resources.model;

public class Material {
}
