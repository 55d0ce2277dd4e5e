/*
 * Decides per thread whether rendering is currently themed, and swaps textures, sprites, render
 * types and fluid sprites when it is. The enter methods set a thread-local flag from the object
 * about to be drawn and return the previous flag as an int; the caller must pass that value to
 * restore afterwards. The texture and sprite maps come from a JSON index loaded lazily on first
 * use. Fluid sprites ignore the flag and depend only on whether the level is themed.
 */
package net.renlatra.easycreate.theme;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.chunk.RenderChunkRegion;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.BlockAndTintGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.material.FluidState;
import net.renlatra.easycreate.client.ThemedRenderTypes;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;

public final class ThemeClientHooks {
    /**
     * Per-thread, so chunk-building and render threads each carry their own themed state.
     */
    private static final ThreadLocal<Boolean> ACTIVE = ThreadLocal.withInitial(() -> false);
    /**
     * Both maps stay null until load runs, and then they are filled together.
     */
    private static Map<ResourceLocation, ResourceLocation> textures;
    private static Map<ResourceLocation, ResourceLocation> sprites;

    private static synchronized void load() {
        // The synchronized check makes only the first caller parse the index; later calls return
        // right away.
        if (textures != null) return;
        try (var input = ThemeClientHooks.class.getClassLoader().getResourceAsStream("data/easycreate/theme/client-textures.json")) {
            // A missing index is an error here, unlike the silent fallback used for music tracks.
            if (input == null) throw new IllegalStateException("Missing Ecreate theme texture index");
            var root = JsonParser.parseReader(new InputStreamReader(input, StandardCharsets.UTF_8)).getAsJsonObject();
            textures = read(root.getAsJsonObject("textures"));
            sprites = read(root.getAsJsonObject("sprites"));
        } catch (IOException exception) {
            throw new UncheckedIOException(exception);
        }
    }

    private static Map<ResourceLocation, ResourceLocation> read(JsonObject data) {
        var result = new HashMap<ResourceLocation, ResourceLocation>();
        // Keys and values are both parsed as resource locations, so a malformed entry makes parse
        // throw and load fails.
        data.entrySet().forEach(entry -> result.put(ResourceLocation.parse(entry.getKey()), ResourceLocation.parse(entry.getValue().getAsString())));
        return result;
    }

    /**
     * The flag stays true once it is set: entering a plain item while inside a themed one keeps
     * themed rendering on. For example, if previous is 1, the flag stays true whatever the stack
     * is.
     */
    public static int enterItem(ItemStack stack) {
        int previous = ACTIVE.get() ? 1 : 0;
        ACTIVE.set(previous != 0 || ThemeHooks.isThemed(stack));
        return previous;
    }

    public static int enterEntity(BlockEntity entity) {
        int previous = ACTIVE.get() ? 1 : 0;
        ACTIVE.set(previous != 0 || ThemeHooks.isThemed(entity.getBlockState().getBlock()));
        return previous;
    }

    public static int enterMob(Entity entity) {
        int previous = ACTIVE.get() ? 1 : 0;
        ACTIVE.set(previous != 0 || ThemedMobs.isThemed(entity));
        return previous;
    }

    public static int enterMobType(EntityType<?> type) {
        int previous = ACTIVE.get() ? 1 : 0;
        // A type counts as themed when ThemedMobs maps it to a different original type.
        ACTIVE.set(previous != 0 || ThemedMobs.original(type) != type);
        return previous;
    }

    /**
     * Non-EntityType keys pass through unchanged, and a themed type is replaced by its original.
     */
    public static Object mobTextureKey(Object key) {
        return key instanceof EntityType<?> type ? ThemedMobs.original(type) : key;
    }

    public static TextureAtlasSprite[] fluidSprites(TextureAtlasSprite[] original, BlockAndTintGetter world, BlockPos position, FluidState fluid) {
        // A real Level is tested by its own dimension. A chunk-building region has no dimension,
        // so the client's current level is used instead.
        boolean themed = world instanceof Level level ? EcreateDimension.isThemed(level.dimension()) :
                world instanceof RenderChunkRegion && Minecraft.getInstance().level != null && EcreateDimension.isThemed(Minecraft.getInstance().level.dimension());
        // Only water and lava are swapped; all other fluids keep their sprites.
        if (!themed || !fluid.is(FluidTags.WATER) && !fluid.is(FluidTags.LAVA)) return original;
        load();
        var atlas = Minecraft.getInstance().getTextureAtlas(TextureAtlas.LOCATION_BLOCKS);
        // The original array is cloned so the caller's sprites are never modified, and unmapped
        // slots keep their original entries.
        var result = original.clone();
        for (int i = 0; i < result.length; i++) {
            if (original[i] == null) continue;
            var counterpart = sprites.get(original[i].contents().name());
            if (counterpart != null) result[i] = atlas.apply(counterpart);
        }
        return result;
    }

    public static RenderType bufferType(RenderType type) {
        // Outside an enter/restore pair, render types pass through unchanged.
        return ACTIVE.get() ? ThemedRenderTypes.select(type) : type;
    }

    public static int enterWorn(LivingEntity entity) {
        int previous = ACTIVE.get() ? 1 : 0;
        // Only the chest slot decides whether worn equipment renders themed.
        ACTIVE.set(previous != 0 || ThemeHooks.isThemed(entity.getItemBySlot(EquipmentSlot.CHEST)));
        return previous;
    }

    public static void restore(int previous) {
        // Puts back the exact value that the matching enter call returned, which undoes nested
        // enters in reverse order.
        ACTIVE.set(previous != 0);
    }

    public static ResourceLocation texture(ResourceLocation original) {
        if (!ACTIVE.get()) return original;
        load();
        return textures.getOrDefault(original, original);
    }

    public static TextureAtlasSprite materialSprite(ResourceLocation atlas, ResourceLocation original) {
        var selected = original;
        if (ACTIVE.get()) {
            load();
            // The sprites map is consulted only while themed; otherwise the original location is
            // looked up in the given atlas.
            selected = sprites.getOrDefault(original, original);
        }
        return Minecraft.getInstance().getTextureAtlas(atlas).apply(selected);
    }

    private ThemeClientHooks() {
    }
}
