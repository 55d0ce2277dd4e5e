// Stand-in for the host's ModelManager: a model is loaded when its JSON (block state or item model) is on the classpath; its quads carry the sprites of its "textures".
package net.minecraft.client.resources.model;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;

public class ModelManager {
    private final BakedModel missing = (state, side, random) -> List.of();
    private final Map<ResourceLocation, BakedModel> models = new HashMap<>();

    public BakedModel getMissingModel() {
        return missing;
    }

    /** The model file models/<path>.json of the id's namespace, with one quad per texture it names; missing when absent. */
    public BakedModel getModel(ResourceLocation model) {
        return models.computeIfAbsent(model, id -> ResourceManager.CLIENT.getResource(
                ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "models/" + id.getPath() + ".json")).map(this::bake).orElse(missing));
    }

    private BakedModel bake(Resource resource) {
        List<BakedQuad> quads = new ArrayList<>();
        try (var reader = new InputStreamReader(resource.open(), StandardCharsets.UTF_8)) {
            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
            if (json.has("textures")) json.getAsJsonObject("textures").entrySet().forEach(e -> {
                String texture = e.getValue().getAsString();
                if (!texture.startsWith("#")) quads.add(new BakedQuad(Minecraft.getInstance().getTextureAtlas(TextureAtlas.LOCATION_BLOCKS).apply(ResourceLocation.parse(texture))));
            });
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return (state, side, random) -> side == null ? quads : List.of();
    }
}
