// Stand-in for the host's Advancement: parent, display, rewards, criteria and requirements, read and written as advancement JSON.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public record Advancement(Optional<ResourceLocation> parent, Optional<DisplayInfo> display, AdvancementRewards rewards, Map<String, Criterion<?>> criteria,
        AdvancementRequirements requirements, boolean sendsTelemetryEvent) {
    /**
     * Unlike vanilla, this codec does not check that the requirements name exactly the criteria
     * present; missing requirements default to all criteria, as in vanilla.
     */
    public static final Codec<Advancement> CODEC = RecordCodecBuilder.create(i -> i.group(
            ResourceLocation.CODEC.optionalFieldOf("parent").forGetter(Advancement::parent),
            DisplayInfo.CODEC.optionalFieldOf("display").forGetter(Advancement::display),
            AdvancementRewards.CODEC.optionalFieldOf("rewards", AdvancementRewards.EMPTY).forGetter(Advancement::rewards),
            Codec.unboundedMap(Codec.STRING, Criterion.CODEC).fieldOf("criteria").forGetter(Advancement::criteria),
            AdvancementRequirements.CODEC.optionalFieldOf("requirements").forGetter(a -> Optional.of(a.requirements())),
            Codec.BOOL.optionalFieldOf("sends_telemetry_event", false).forGetter(Advancement::sendsTelemetryEvent)).apply(i,
            (parent, display, rewards, criteria, requirements, telemetry) -> new Advancement(parent, display, rewards, criteria,
                    requirements.orElseGet(() -> AdvancementRequirements.allOf(criteria.keySet())), telemetry)));

    public static final class Builder {
        private Optional<ResourceLocation> parent = Optional.empty();
        private Optional<DisplayInfo> display = Optional.empty();
        private AdvancementRewards rewards = AdvancementRewards.EMPTY;
        private final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();
        private Optional<AdvancementRequirements> requirements = Optional.empty();
        private AdvancementRequirements.Strategy strategy = AdvancementRequirements.Strategy.AND;
        private boolean telemetry;

        public static Builder advancement() { return new Builder().sendsTelemetryEvent(); }

        public static Builder recipeAdvancement() { return new Builder(); }

        public Builder parent(AdvancementHolder parent) { return parent(parent.id()); }

        public Builder parent(ResourceLocation parent) {
            this.parent = Optional.of(parent);
            return this;
        }

        public Builder display(ItemLike icon, Component title, Component description, ResourceLocation background, AdvancementType type, boolean toast, boolean chat, boolean hidden) {
            return display(new ItemStack(icon), title, description, background, type, toast, chat, hidden);
        }

        public Builder display(ItemStack icon, Component title, Component description, ResourceLocation background, AdvancementType type, boolean toast, boolean chat, boolean hidden) {
            return display(new DisplayInfo(icon, title, description, Optional.ofNullable(background), type, toast, chat, hidden));
        }

        public Builder display(DisplayInfo display) {
            this.display = Optional.of(display);
            return this;
        }

        public Builder rewards(AdvancementRewards.Builder rewards) { return rewards(rewards.build()); }

        public Builder rewards(AdvancementRewards rewards) {
            this.rewards = rewards;
            return this;
        }

        public Builder addCriterion(String name, Criterion<?> criterion) {
            if (criteria.putIfAbsent(name, criterion) != null) throw new IllegalArgumentException("Duplicate criterion " + name);
            return this;
        }

        /**
         * Vanilla builds the requirements at once from the criteria added so far, but this stub
         * keeps the strategy and applies it in build(), so criteria added later are included too.
         */
        public Builder requirements(AdvancementRequirements.Strategy strategy) {
            this.strategy = strategy;
            return this;
        }

        public Builder sendsTelemetryEvent() {
            telemetry = true;
            return this;
        }

        public AdvancementHolder build(ResourceLocation id) {
            if (criteria.isEmpty()) throw new IllegalStateException(id + ": Advancement criteria cannot be empty");
            return new AdvancementHolder(id, new Advancement(parent, display, rewards, java.util.Collections.unmodifiableMap(new LinkedHashMap<>(criteria)),
                    requirements.orElseGet(() -> strategy.create(criteria.keySet())), telemetry));
        }

        public AdvancementHolder save(Consumer<AdvancementHolder> output, String id) { return save(output, ResourceLocation.parse(id)); }

        public AdvancementHolder save(Consumer<AdvancementHolder> output, ResourceLocation id) {
            AdvancementHolder holder = build(id);
            output.accept(holder);
            return holder;
        }
    }
}
