// Stand-in for the host's HumanoidModel.
package net.minecraft.client.model;

public class HumanoidModel<T> {
}
