// Stand-in for the host's ProcessingOutput: one result stack of a processing recipe and its chance.
package com.simibubi.create.content.processing.recipe;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public final class ProcessingOutput {
    public static final Codec<ProcessingOutput> CODEC = RecordCodecBuilder.create(i -> i.group(
            BuiltInRegistries.ITEM.byNameCodec().fieldOf("id").forGetter((ProcessingOutput o) -> o.stack.getItem()),
            Codec.INT.optionalFieldOf("count", 1).forGetter(o -> o.stack.getCount()),
            Codec.FLOAT.optionalFieldOf("chance", 1F).forGetter(o -> o.chance)).apply(i, (Item item, Integer count, Float chance) -> new ProcessingOutput(new ItemStack(item, count), chance)));
    private final ItemStack stack;
    private final float chance;

    public ProcessingOutput(ItemStack stack, float chance) {
        this.stack = stack;
        this.chance = chance;
    }

    public ItemStack getStack() { return stack; }

    public float getChance() { return chance; }
}
