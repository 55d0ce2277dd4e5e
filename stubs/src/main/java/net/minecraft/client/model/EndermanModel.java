// Stand-in for the host's EndermanModel.
package net.minecraft.client.model;

public class EndermanModel<T> {
}
