// Stand-in for the host's RenderType: named render types built from composite states (texture plus the other shards), cached per texture like the host's.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public abstract class RenderType extends RenderStateShard {
    private static final Map<String, Map<ResourceLocation, RenderType>> ENTITY_TYPES = new HashMap<>();
    private static final RenderType SOLID = chunk("solid");
    private final VertexFormat format;
    private final VertexFormat.Mode mode;
    private final int bufferSize;
    private final boolean affectsCrumbling;
    private final boolean sortOnUpload;

    protected RenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling, boolean sortOnUpload) {
        super(name);
        this.format = format;
        this.mode = mode;
        this.bufferSize = bufferSize;
        this.affectsCrumbling = affectsCrumbling;
        this.sortOnUpload = sortOnUpload;
    }

    public static RenderType create(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling,
                                    boolean sortOnUpload, CompositeState state) {
        return new CompositeRenderType(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload, state);
    }

    public static RenderType solid() { return SOLID; }

    public static RenderType entityCutoutNoCull(ResourceLocation texture) { return entity("entity_cutout_no_cull", texture, false); }

    public static RenderType entityTranslucent(ResourceLocation texture) { return entity("entity_translucent", texture, true); }

    public static RenderType entityTranslucentEmissive(ResourceLocation texture) { return entity("entity_translucent_emissive", texture, true); }

    /**
     * Built with the same shards as entityTranslucent; the host's eyes type uses additive blending
     * and writes colour only, without a lightmap.
     */
    public static RenderType eyes(ResourceLocation texture) { return entity("eyes", texture, true); }

    private static RenderType chunk(String name) {
        // Unlike the host's solid type, which samples the mipmapped block atlas with a lightmap,
        // this one names no texture and no lightmap.
        return create(name, VertexFormat.BLOCK, VertexFormat.Mode.QUADS, 4194304, true, false,
                new CompositeState(new RenderStateShard("no_texture"), new RenderStateShard(name + "_shader"), null, null, null, null, null, null, null, null, null, null, null, OutlineProperty.NONE));
    }

    private static RenderType entity(String name, ResourceLocation texture, boolean translucent) {
        // Translucent types get OutlineProperty.NONE here, whereas the host's entityTranslucent
        // affects the outline by default.
        Function<ResourceLocation, RenderType> factory = t -> create(name, VertexFormat.NEW_ENTITY, VertexFormat.Mode.QUADS, 1536, true, translucent,
                new CompositeState(new TextureStateShard(t, false, false), new RenderStateShard(name + "_shader"),
                        new RenderStateShard(translucent ? "translucent_transparency" : "no_transparency"), null, new RenderStateShard("no_cull"),
                        new RenderStateShard("lightmap"), new RenderStateShard("overlay"), null, null, null, null, null, null,
                        translucent ? OutlineProperty.NONE : OutlineProperty.AFFECTS_OUTLINE));
        return ENTITY_TYPES.computeIfAbsent(name, n -> new HashMap<>()).computeIfAbsent(texture, factory);
    }

    public VertexFormat format() { return format; }

    public VertexFormat.Mode mode() { return mode; }

    public int bufferSize() { return bufferSize; }

    public boolean affectsCrumbling() { return affectsCrumbling; }

    public enum OutlineProperty {
        NONE, AFFECTS_OUTLINE
    }

    public static final class CompositeState {
        private final RenderStateShard textureState;
        private final RenderStateShard shaderState;
        private final RenderStateShard transparencyState;
        private final RenderStateShard depthTestState;
        private final RenderStateShard cullState;
        private final RenderStateShard lightmapState;
        private final RenderStateShard overlayState;
        private final RenderStateShard layeringState;
        private final RenderStateShard outputState;
        private final RenderStateShard texturingState;
        private final RenderStateShard writeMaskState;
        private final RenderStateShard lineState;
        private final RenderStateShard colorLogicState;
        private final OutlineProperty outlineProperty;

        private CompositeState(RenderStateShard textureState, RenderStateShard shaderState, RenderStateShard transparencyState,
                               RenderStateShard depthTestState, RenderStateShard cullState, RenderStateShard lightmapState,
                               RenderStateShard overlayState, RenderStateShard layeringState, RenderStateShard outputState,
                               RenderStateShard texturingState, RenderStateShard writeMaskState, RenderStateShard lineState,
                               RenderStateShard colorLogicState, OutlineProperty outlineProperty) {
            this.textureState = textureState;
            this.shaderState = shaderState;
            this.transparencyState = transparencyState;
            this.depthTestState = depthTestState;
            this.cullState = cullState;
            this.lightmapState = lightmapState;
            this.overlayState = overlayState;
            this.layeringState = layeringState;
            this.outputState = outputState;
            this.texturingState = texturingState;
            this.writeMaskState = writeMaskState;
            this.lineState = lineState;
            this.colorLogicState = colorLogicState;
            this.outlineProperty = outlineProperty;
        }

        @Override
        public String toString() {
            return "CompositeState[" + textureState + ", " + shaderState + ", " + transparencyState + ", " + depthTestState + ", " + cullState
                    + ", " + lightmapState + ", " + overlayState + ", " + layeringState + ", " + outputState + ", " + texturingState
                    + ", " + writeMaskState + ", " + lineState + ", " + colorLogicState + ", " + outlineProperty + "]";
        }
    }

    static final class CompositeRenderType extends RenderType {
        private final CompositeState state;

        CompositeRenderType(String name, VertexFormat format, VertexFormat.Mode mode, int bufferSize, boolean affectsCrumbling,
                            boolean sortOnUpload, CompositeState state) {
            super(name, format, mode, bufferSize, affectsCrumbling, sortOnUpload);
            this.state = state;
        }

        @Override
        public String toString() {
            return "RenderType[" + name + ":" + state + "]";
        }
    }
}
