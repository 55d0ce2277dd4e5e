// Stand-in for the host's LootItem: a pool entry that yields one stack of an item.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

public final class LootItem {
    private LootItem() {
    }

    public static LootPoolEntryContainer.Builder lootTableItem(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:item");
        json.addProperty("name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        return new LootPoolEntryContainer.Builder(json);
    }
}
