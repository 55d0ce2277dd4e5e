// Stand-in for the host's AdvancementRequirements: groups of criterion names; every group needs one done criterion.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public record AdvancementRequirements(List<List<String>> requirements) {
    public static final Codec<AdvancementRequirements> CODEC = Codec.STRING.listOf().listOf().xmap(AdvancementRequirements::new, AdvancementRequirements::requirements);
    public static final AdvancementRequirements EMPTY = new AdvancementRequirements(List.of());

    public interface Strategy {
        Strategy AND = AdvancementRequirements::allOf;
        Strategy OR = AdvancementRequirements::anyOf;

        AdvancementRequirements create(Collection<String> criteria);
    }

    public static AdvancementRequirements allOf(Collection<String> criteria) { return new AdvancementRequirements(criteria.stream().map(List::of).toList()); }

    public static AdvancementRequirements anyOf(Collection<String> criteria) { return new AdvancementRequirements(List.of(List.copyOf(criteria))); }

    public boolean test(Predicate<String> done) {
        return !requirements.isEmpty() && requirements.stream().allMatch(group -> group.stream().anyMatch(done));
    }

    public Set<String> names() { return requirements.stream().flatMap(List::stream).collect(Collectors.toSet()); }
}
