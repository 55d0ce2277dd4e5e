/*
 * Replaces the texture inside entity render types with its themed counterpart, keeps all other
 * render state, and caches the result per original. select is the entry point. copy reads the
 * private state of a composite type reflectively, builds a new texture shard and rebuilds the type
 * through RenderType.create.
 */
package net.renlatra.easycreate.client;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.client.renderer.RenderStateShard;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.util.ObfuscationReflectionHelper;
import net.renlatra.easycreate.theme.ThemeClientHooks;

public final class ThemedRenderTypes {
    /**
     * Keyed by object identity. Originals that need no change map to themselves, so each type is
     * inspected only once.
     */
    private static final Map<RenderType, RenderType> CACHE = new IdentityHashMap<>();

    /**
     * Resolves the field by name on owner's runtime class and reads its current value from owner.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = ObfuscationReflectionHelper.findField(owner.getClass(), name);
        return field.get(owner);
    }

    /**
     * If copy throws, nothing is cached, so the next call for the same type tries again.
     */
    public static RenderType select(RenderType original) {
        return CACHE.computeIfAbsent(original, ThemedRenderTypes::copy);
    }

    // Rebuilds a composite render type with the themed texture, keeping every other state shard.
    private static RenderType copy(RenderType original) {
        try {
            if (!original.getClass().getSimpleName().equals("CompositeRenderType")) return original;
            Object state = field(original, "state");
            // Order matters: the values are passed positionally to the CompositeState constructor,
            // and index 0 must stay the texture shard.
            String[] names = {"textureState", "shaderState", "transparencyState", "depthTestState",
                    "cullState", "lightmapState", "overlayState", "layeringState", "outputState",
                    "texturingState", "writeMaskState", "lineState", "colorLogicState", "outlineProperty"};
            Object[] values = new Object[names.length];
            for (int i = 0; i < names.length; i++) values[i] = field(state, names[i]);
            if (!(values[0] instanceof RenderStateShard.TextureStateShard)) return original;
            Optional<ResourceLocation> nativeTexture = (Optional<ResourceLocation>) field(values[0], "texture");
            if (nativeTexture.isEmpty()) return original;
            ResourceLocation themed = ThemeClientHooks.texture(nativeTexture.get());
            // Equal locations mean there is no theme override, so the original is kept and cached
            // as it is.
            if (themed.equals(nativeTexture.get())) return original;
            values[0] = new RenderStateShard.TextureStateShard(themed, (Boolean) field(values[0], "blur"),
                    (Boolean) field(values[0], "mipmap"));
            // Chooses the first declared constructor whose parameter count equals the fourteen
            // collected values.
            Constructor<?> constructor = Arrays.stream(state.getClass().getDeclaredConstructors())
                    .filter(c -> c.getParameterCount() == values.length).findFirst().orElseThrow();
            constructor.setAccessible(true);
            Field sort = ObfuscationReflectionHelper.findField(RenderType.class, "sortOnUpload");
            return RenderType.create("ecreate_entity", original.format(), original.mode(), original.bufferSize(),
                    original.affectsCrumbling(), sort.getBoolean(original),
                    (RenderType.CompositeState) constructor.newInstance(values));
        } catch (ReflectiveOperationException exception) {
            throw new IllegalStateException("Unable to select Ecreate mob materials", exception);
        }
    }

    private ThemedRenderTypes() {
    }
}
