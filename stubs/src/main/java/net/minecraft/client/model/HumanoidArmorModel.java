// Stand-in for the host's HumanoidArmorModel.
package net.minecraft.client.model;

public class HumanoidArmorModel<T> {
}
