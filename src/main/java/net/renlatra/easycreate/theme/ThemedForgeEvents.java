package net.renlatra.easycreate.theme;

import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.level.BlockEvent;

/** Applies tool modifications to themed blocks via their vanilla state and maps the result back to a themed state. */
@EventBusSubscriber(modid = "easycreate")
public final class ThemedForgeEvents {
    private ThemedForgeEvents() {}

    @SubscribeEvent
    public static void tool(BlockEvent.BlockToolModificationEvent event) {
        // Blocks that are not themed keep the event untouched.
        if (!ThemeHooks.isThemed(event.getState().getBlock())) return;
        BlockState original = ThemeHooks.vanillaState(event.getState());
        // The vanilla block decides what the tool does; its result is then mapped back to a themed
        // state.
        BlockState modified = original.getBlock().getToolModifiedState(original, event.getContext(), event.getItemAbility(), event.isSimulated());
        // null means the tool changes nothing, so the final state is left as is.
        if (modified != null) {
            event.setFinalState(ThemeHooks.themedState(modified));
        }
    }
}
