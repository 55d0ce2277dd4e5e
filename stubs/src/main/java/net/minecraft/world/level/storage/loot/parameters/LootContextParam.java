// Stand-in for the host's LootContextParam: the name of one value a loot roll may be given (entity, tool, origin...).
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParam<T>(ResourceLocation name) {
    static <T> LootContextParam<T> of(String name) { return new LootContextParam<>(ResourceLocation.withDefaultNamespace(name)); }
}
