// Stand-in for the host's Create mod entry: registers the Create items and recipe types the mod uses.
package com.simibubi.create;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("create")
public final class Create {
    public Create(IEventBus modBus) {
        AllItems.ITEMS.register(modBus);
        AllRecipeTypes.register();
    }
}
