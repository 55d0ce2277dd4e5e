// Stand-in for the host's BlockRenderDispatcher: a state's model is the one its block state file assigns to the first variant matching the state.
package net.minecraft.client.renderer.block;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelManager;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private final ModelManager models;

    public BlockRenderDispatcher(ModelManager models) {
        this.models = models;
    }

    /**
     * Unlike the host, which looks models up from those baked at reload, this reads the block
     * state file on every call.
     */
    public BakedModel getBlockModel(BlockState state) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        var file = ResourceManager.CLIENT.getResource(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blockstates/" + id.getPath() + ".json"));
        if (file.isEmpty()) return models.getMissingModel();
        JsonObject json;
        try (var reader = new InputStreamReader(file.get().open(), StandardCharsets.UTF_8)) {
            json = JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // The state's properties read as "[name=value,...]" at the end of its text, as the host prints it.
        String text = state.toString();
        String properties = "," + (text.contains("[") ? text.substring(text.indexOf('[') + 1, text.length() - 1) : "") + ",";
        if (json.has("variants")) {
            for (Map.Entry<String, com.google.gson.JsonElement> variant : json.getAsJsonObject("variants").entrySet()) {
                if (variant.getKey().isEmpty() || Arrays.stream(variant.getKey().split(",")).allMatch(p -> properties.contains("," + p + ","))) {
                    var model = variant.getValue().isJsonArray() ? variant.getValue().getAsJsonArray().get(0) : variant.getValue();
                    return models.getModel(ResourceLocation.parse(model.getAsJsonObject().get("model").getAsString()));
                }
            }
            return models.getMissingModel();
        }
        // Only the first multipart entry is used, its condition ignored; the host joins every
        // matching part.
        var part = json.getAsJsonArray("multipart").get(0).getAsJsonObject().get("apply");
        var model = part.isJsonArray() ? part.getAsJsonArray().get(0) : part;
        return models.getModel(ResourceLocation.parse(model.getAsJsonObject().get("model").getAsString()));
    }
}
