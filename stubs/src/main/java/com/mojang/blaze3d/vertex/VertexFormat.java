// Stand-in for the host's VertexFormat: the named vertex layouts render types use, and the primitive modes.
package com.mojang.blaze3d.vertex;

public record VertexFormat(String name) {
    public static final VertexFormat BLOCK = new VertexFormat("block");
    public static final VertexFormat NEW_ENTITY = new VertexFormat("new_entity");

    public enum Mode {
        QUADS
    }
}
