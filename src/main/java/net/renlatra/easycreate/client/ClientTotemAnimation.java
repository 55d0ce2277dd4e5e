/*
 * Shows the full-screen totem activation animation on the client, using a KING_TOTEM stack in
 * place of the vanilla totem.
 */
package net.renlatra.easycreate.client;

import net.minecraft.client.Minecraft;
import net.minecraft.world.item.ItemStack;
import net.renlatra.easycreate.item.ModItems;

public final class ClientTotemAnimation {
    public static void play() {
        Minecraft.getInstance().gameRenderer.displayItemActivation(new ItemStack(ModItems.KING_TOTEM.get()));
    }

    private ClientTotemAnimation() {
    }
}
