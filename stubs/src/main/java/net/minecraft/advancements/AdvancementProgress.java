// Stand-in for the host's AdvancementProgress: which criteria of one advancement a player has done.
package net.minecraft.advancements;

import java.util.LinkedHashSet;
import java.util.Set;

public class AdvancementProgress {
    private AdvancementRequirements requirements = AdvancementRequirements.EMPTY;
    private final Set<String> done = new LinkedHashSet<>();

    public void update(AdvancementRequirements requirements) { this.requirements = requirements; }

    public boolean isDone() { return requirements.test(done::contains); }

    public boolean grantProgress(String criterion) { return requirements.names().contains(criterion) && done.add(criterion); }
}
