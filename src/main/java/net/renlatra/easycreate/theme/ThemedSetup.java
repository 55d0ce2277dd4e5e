/*
 * On common setup, queues pot setup, world palette setup and themed mob biome setup as one job
 * through enqueueWork, which runs them in that order on the main thread after parallel mod setup.
 */
package net.renlatra.easycreate.theme;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;

@EventBusSubscriber(modid = "easycreate", bus = EventBusSubscriber.Bus.MOD)
public final class ThemedSetup {
    @SubscribeEvent
    public static void setup(FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            ThemedBlocks.setupPots();
            EcreateWorldPalette.setup();
            ThemedMobs.setupBiomes();
        });
    }

    private ThemedSetup() {
    }
}
