// Stand-in for the host's LootContextParamSet: the kind of loot roll (block, entity, chest...), named as in loot table JSON "type".
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public record LootContextParamSet(ResourceLocation name) {
}
