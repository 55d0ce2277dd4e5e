// Stand-in for the host's NumberProvider: a number in loot JSON (constant, {"type": "uniform"}, {"type": "binomial"}), rolled per use.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import net.minecraft.util.RandomSource;

public interface NumberProvider {
    JsonElement toJson();

    static float roll(JsonElement json, RandomSource random) {
        if (json.isJsonPrimitive()) return json.getAsFloat();
        JsonObject object = json.getAsJsonObject();
        String type = object.has("type") ? object.get("type").getAsString().replace("minecraft:", "") : "constant";
        switch (type) {
            case "uniform": {
                float min = roll(object.get("min"), random);
                return min + random.nextFloat() * (roll(object.get("max"), random) - min);
            }
            case "binomial": {
                int n = (int) roll(object.get("n"), random);
                float p = roll(object.get("p"), random);
                int hits = 0;
                for (int i = 0; i < n; i++) if (random.nextFloat() < p) hits++;
                return hits;
            }
            default:
                return object.has("value") ? object.get("value").getAsFloat() : 0F;
        }
    }

    /**
     * Rounds every kind; the game's uniform provider instead picks an integer evenly between its
     * integer bounds, inclusive.
     */
    static int rollInt(JsonElement json, RandomSource random) { return Math.round(roll(json, random)); }
}
