package net.renlatra.easycreate;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.renlatra.easycreate.config.EasyCreateConfig;

/**
 * The mod's entry point. Everything is registered here, in the constructor, because deferred
 * registers accept entries only until their RegisterEvent fires.
 */
@Mod("easycreate")
public final class EasyCreate {
    public EasyCreate(IEventBus modBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.COMMON, EasyCreateConfig.SPEC);
    }
}
