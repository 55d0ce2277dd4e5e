// Stand-in for the host's ModelPart: a posable part (rotations) with named children, created on first lookup.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.Map;

public final class ModelPart {
    private final Map<String, ModelPart> children = new HashMap<>();
    public float xRot;
    public float yRot;
    public float zRot;

    public ModelPart getChild(String name) {
        return children.computeIfAbsent(name, n -> new ModelPart());
    }
}
