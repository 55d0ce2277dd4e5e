// Stand-in for the host's GameRenderer: its camera and the item activation overlay (the totem animation), kept as state.
package net.minecraft.client.renderer;

import net.minecraft.client.Camera;
import net.minecraft.world.item.ItemStack;

public class GameRenderer {
    private final Camera mainCamera = new Camera();
    public ItemStack itemActivationItem;

    public void displayItemActivation(ItemStack stack) {
        itemActivationItem = stack;
    }

    public Camera getMainCamera() {
        return mainCamera;
    }
}
