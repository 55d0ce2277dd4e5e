// Stand-in for the host's AdvancementTree: advancements linked to their parents; ones whose parent is missing are left out.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class AdvancementTree {
    private final Map<ResourceLocation, AdvancementNode> nodes = new LinkedHashMap<>();
    private final Set<AdvancementNode> roots = new LinkedHashSet<>();

    public void addAll(Collection<AdvancementHolder> advancements) {
        List<AdvancementHolder> left = new ArrayList<>(advancements);
        boolean progress = true;
        // Advancements whose parent never appears are dropped silently here, where vanilla logs
        // them as an error.
        while (!left.isEmpty() && progress) {
            progress = left.removeIf(this::tryInsert);
        }
    }

    private boolean tryInsert(AdvancementHolder holder) {
        AdvancementNode parent = holder.value().parent().map(nodes::get).orElse(null);
        if (parent == null && holder.value().parent().isPresent()) return false;
        AdvancementNode node = new AdvancementNode(holder, parent);
        nodes.put(holder.id(), node);
        if (parent == null) roots.add(node);
        return true;
    }

    public AdvancementNode get(ResourceLocation id) { return nodes.get(id); }

    public Iterable<AdvancementNode> roots() { return roots; }

    public void clear() {
        nodes.clear();
        roots.clear();
    }
}
