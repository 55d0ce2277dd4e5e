// Stand-in for the host's WeatheringCopper: the copper oxidation stages and which vanilla block each stage turns into.
package net.minecraft.world.level.block;

import com.google.common.base.Suppliers;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import java.util.Locale;
import java.util.Optional;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.StringRepresentable;

/**
 * Unlike the real interface, this one does not extend ChangeOverTimeBlock, so it adds no
 * random-tick aging.
 */
public interface WeatheringCopper {
    // Each copper family in its four stages, unaffected to oxidized.
    Supplier<BiMap<Block, Block>> NEXT_BY_BLOCK = Suppliers.memoize(() -> {
        BiMap<Block, Block> next = HashBiMap.create();
        String[] stages = {"", "exposed_", "weathered_", "oxidized_"};
        for (String kind : new String[] {"copper", "cut_copper", "cut_copper_stairs", "cut_copper_slab", "chiseled_copper", "copper_door", "copper_trapdoor", "copper_grate", "copper_bulb"}) {
            for (int i = 0; i < 3; i++) {
                String from = i == 0 && kind.equals("copper") ? "copper_block" : stages[i] + kind;
                next.put(BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(from)), BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(stages[i + 1] + kind)));
            }
        }
        return next;
    });

    WeatherState getAge();

    static Optional<Block> getNext(Block block) { return Optional.ofNullable(NEXT_BY_BLOCK.get().get(block)); }

    static Optional<Block> getPrevious(Block block) { return Optional.ofNullable(NEXT_BY_BLOCK.get().inverse().get(block)); }

    enum WeatherState implements StringRepresentable {
        UNAFFECTED, EXPOSED, WEATHERED, OXIDIZED;

        @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
    }
}
