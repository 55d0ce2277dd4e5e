// Stand-in for the host's VertexConsumer: a buffer that vertices would be written to (none are: nothing is rasterised).
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}
