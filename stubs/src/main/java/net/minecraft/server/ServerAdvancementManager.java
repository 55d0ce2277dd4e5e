// Stand-in for the host's ServerAdvancementManager: the loaded advancements by id and their tree.
package net.minecraft.server;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementTree;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike the game's manager, replacing the advancements lays out no display positions for the
 * roots of the tree.
 */
public class ServerAdvancementManager {
    private Map<ResourceLocation, AdvancementHolder> advancements = Map.of();
    private AdvancementTree tree = new AdvancementTree();

    public void replace(Collection<AdvancementHolder> loaded) {
        Map<ResourceLocation, AdvancementHolder> map = new LinkedHashMap<>();
        loaded.forEach(holder -> map.put(holder.id(), holder));
        advancements = map;
        tree = new AdvancementTree();
        tree.addAll(loaded);
    }

    public AdvancementHolder get(ResourceLocation id) { return advancements.get(id); }

    public Collection<AdvancementHolder> getAllAdvancements() { return advancements.values(); }
}
