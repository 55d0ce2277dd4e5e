// Stand-in for the host's VanillaStoryAdvancements: one of vanilla's advancement trees; the stand-in holds none of vanilla's data, so it makes none.
package net.minecraft.data.advancements.packs;

import java.util.function.Consumer;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.advancements.AdvancementSubProvider;

public class VanillaStoryAdvancements implements AdvancementSubProvider {
    @Override public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> writer) {
    }
}
