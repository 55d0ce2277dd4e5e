package net.renlatra.easycreate;

import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.renlatra.easycreate.client.CorruptedBossRenderer;
import net.renlatra.easycreate.client.RaidSupportRenderer;
import net.renlatra.easycreate.client.ThemedMobRenderers;
import net.renlatra.easycreate.entity.BossKind;
import net.renlatra.easycreate.entity.ModEntities;

/**
 * Client entry: registers the renderers of the mod's own entities. Client classes already marked
 * with EventBusSubscriber are found by the loader and are not registered here.
 */
@Mod(value = "easycreate", dist = Dist.CLIENT)
public final class EasyCreateClient {
    public EasyCreateClient(IEventBus modBus, ModContainer container) {
        modBus.addListener(EasyCreateClient::registerRenderers);
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // Each boss kind gets its own renderer instance, because the model and layers are fixed
        // from the kind when the renderer is built.
        for (BossKind kind : BossKind.values()) {
            event.registerEntityRenderer(ModEntities.type(kind), context -> new CorruptedBossRenderer(context, kind));
        }
        event.registerEntityRenderer(ModEntities.RAID_SUPPORT.get(), RaidSupportRenderer::new);
        // RaidBoltEntity supplies the item it is drawn as.
        event.registerEntityRenderer(ModEntities.RAID_BOLT.get(), ThrownItemRenderer::new);
        ThemedMobRenderers.register(event);
    }
}
