// Stand-in for the host's EntityModel.
package net.minecraft.client.model;

public class EntityModel<T> {
}
