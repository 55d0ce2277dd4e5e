// Stand-in for the host's AdvancementNode: an advancement's place in its tree (parent, children, root).
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

public final class AdvancementNode {
    private final AdvancementHolder holder;
    private final AdvancementNode parent;
    private final Set<AdvancementNode> children = new LinkedHashSet<>();

    public AdvancementNode(AdvancementHolder holder, AdvancementNode parent) {
        this.holder = holder;
        this.parent = parent;
        // This stub links the child to its parent here, where vanilla links it from the tree.
        if (parent != null) parent.children.add(this);
    }

    public AdvancementHolder holder() { return holder; }

    public Advancement advancement() { return holder.value(); }

    @Override public String toString() { return holder.toString(); }
}
