// Stand-in for the host's MultiBufferSource: hands out a vertex buffer per render type; the buffers take nothing.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;

public interface MultiBufferSource {
    VertexConsumer getBuffer(RenderType type);

    /** Keeps the render types asked for since the last batch end, so a run can see what was drawn with what. */
    class BufferSource implements MultiBufferSource {
        public final List<RenderType> requested = new ArrayList<>();

        @Override
        public VertexConsumer getBuffer(RenderType type) {
            requested.add(type);
            return new VertexConsumer() {
            };
        }

        public void endBatch() {
            requested.clear();
        }
    }
}
