// Stand-in for the host's SetItemCountFunction: sets (or adds to) the rolled stack's count.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class SetItemCountFunction {
    private SetItemCountFunction() {
    }

    public static LootItemFunction.Builder setCount(NumberProvider count) { return setCount(count, false); }

    /**
     * Writes set_count JSON with "add" always present, and the builder it returns can only build,
     * so no conditions can be attached as they can with the host's builder.
     */
    public static LootItemFunction.Builder setCount(NumberProvider count, boolean add) {
        JsonObject fields = new JsonObject();
        fields.add("count", count.toJson());
        fields.addProperty("add", add);
        return LootItemFunction.of("minecraft:set_count", fields);
    }
}
