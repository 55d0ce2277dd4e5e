// Stand-in for the host's ClientAdvancements: the advancement tree the server sent to the client, and the selected tab.
package net.minecraft.client.multiplayer;

import java.util.Collection;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementTree;

public class ClientAdvancements {
    private final AdvancementTree tree = new AdvancementTree();
    private AdvancementHolder selectedTab;

    /** Takes a full resend of the server's advancements. */
    public void update(Collection<AdvancementHolder> advancements) {
        tree.clear();
        tree.addAll(advancements);
    }

    public AdvancementTree getTree() {
        return tree;
    }

    public void setSelectedTab(AdvancementHolder advancement, boolean tellServer) {
        selectedTab = advancement;
    }
}
