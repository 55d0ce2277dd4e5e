// Stand-in for the host's FlowerPotBlock: a flower pot and its plant; the empty pot keeps the list of plants it accepts.
package net.minecraft.world.level.block;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class FlowerPotBlock extends Block {
    private final Map<ResourceLocation, Supplier<? extends Block>> fullPots;
    private final Supplier<FlowerPotBlock> emptyPot;
    private final Supplier<? extends Block> content;

    public FlowerPotBlock(Supplier<FlowerPotBlock> emptyPot, Supplier<? extends Block> content, BlockBehaviour.Properties properties) {
        super(properties);
        this.emptyPot = emptyPot;
        this.content = content;
        this.fullPots = emptyPot == null ? new HashMap<>() : Map.of();
    }

    // The vanilla form: a pot built with its plant joins the vanilla empty pot's plant list.
    public FlowerPotBlock(Block content, BlockBehaviour.Properties properties) {
        this(content == Blocks.AIR ? null : () -> (FlowerPotBlock) Blocks.FLOWER_POT, () -> content, properties);
        if (content != Blocks.AIR) ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(BuiltInRegistries.BLOCK.getKey(content), () -> this);
    }

    public Block getPotted() { return content.get(); }

    public void addPlant(ResourceLocation flower, Supplier<? extends Block> fullPot) {
        if (emptyPot != null) throw new IllegalArgumentException("Cannot add plant to non-empty pot: " + this);
        fullPots.put(flower, fullPot);
    }

    public Map<ResourceLocation, Supplier<? extends Block>> getFullPotsView() { return Collections.unmodifiableMap(fullPots); }
}
