// Stand-in for the host's ComponentSerialization: chat text as JSON ({"text"} or {"translate", "with"}).
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class ComponentSerialization {
    public static final Codec<Component> CODEC = Codec.of((ops, component) -> DataResult.success(toJson(component)), (ops, json) -> DataResult.success(fromJson(json)));

    private ComponentSerialization() {
    }

    private static JsonElement toJson(Component component) {
        JsonObject object = new JsonObject();
        if (!(component instanceof MutableComponent mutable)) {
            object.addProperty("text", component.getString());
            return object;
        }
        // Siblings and styles are dropped here, unlike the game, which writes them as "extra" and
        // style fields.
        if (mutable.args() == null) {
            object.addProperty("text", mutable.text());
        } else {
            object.addProperty("translate", mutable.text());
            if (mutable.args().length > 0) {
                JsonArray with = new JsonArray();
                for (Object arg : mutable.args()) with.add(arg instanceof Component c ? toJson(c) : new com.google.gson.JsonPrimitive(String.valueOf(arg)));
                object.add("with", with);
            }
        }
        return object;
    }

    private static Component fromJson(JsonElement json) {
        if (json.isJsonPrimitive()) return Component.literal(json.getAsString());
        // A JSON array throws here, while the game reads an array as a list of components.
        JsonObject object = json.getAsJsonObject();
        if (!object.has("translate")) return Component.literal(object.has("text") ? object.get("text").getAsString() : "");
        JsonArray with = object.has("with") ? object.getAsJsonArray("with") : new JsonArray();
        Object[] args = new Object[with.size()];
        for (int i = 0; i < args.length; i++) args[i] = with.get(i).isJsonPrimitive() ? with.get(i).getAsString() : fromJson(with.get(i));
        return Component.translatable(object.get("translate").getAsString(), args);
    }
}
