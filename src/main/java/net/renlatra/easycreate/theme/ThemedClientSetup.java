/*
 * Client setup on the mod bus, queued to run after parallel setup. When any of the three check
 * properties is true, it hides the window. Each themed block gets the chunk render layer of its
 * source block and a constant white tint for the block and any item. Each themed item gets a tint
 * that defers to the vanilla counterpart's item color.
 */
package net.renlatra.easycreate.theme;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;

import org.lwjgl.glfw.GLFW;

@EventBusSubscriber(modid = "easycreate", bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class ThemedClientSetup {

    private ThemedClientSetup() {
    }

    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event) {
        // enqueueWork defers the lambda to the main thread instead of the parallel setup threads
        // that handle this event.
        event.enqueueWork(() -> {
            Minecraft client = Minecraft.getInstance();
            if (Boolean.getBoolean("easycreate.themeAssetCheck")
                    || Boolean.getBoolean("easycreate.themeMobCheck")
                    || Boolean.getBoolean("easycreate.realmStartCheck")) {
                // Hide the game window during automated check runs.
                GLFW.glfwHideWindow(client.getWindow().getWindow());
            }
            for (ThemedBlocks.Entry entry : ThemedBlocks.ENTRIES) {
                // Use the same chunk render layer as the source block.
                ItemBlockRenderTypes.setRenderLayer(
                        entry.block().get(),
                        ItemBlockRenderTypes.getChunkRenderType(entry.source().defaultBlockState())
                );
                // White multiplies by one, so tinted faces show the texture's own colors.
                client.getBlockColors().register(
                        (state, world, pos, tintIndex) -> 0xFFFFFF,
                        entry.block().get()
                );
                if (entry.item() != null) {
                    // Only blocks that have an item register an item color.
                    client.getItemColors().register((stack, tintIndex) -> 0xFFFFFF, entry.item().get());
                }
            }
            for (ThemedItems.Entry entry : ThemedItems.ENTRIES) {
                // Tint themed items like their vanilla counterparts.
                client.getItemColors().register(
                        (stack, tintIndex) -> client.getItemColors().getColor(ThemeHooks.vanillaStack(stack), tintIndex),
                        entry.item().get()
                );
            }
        });
    }
}
