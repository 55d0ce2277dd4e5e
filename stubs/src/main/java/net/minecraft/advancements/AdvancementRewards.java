// Stand-in for the host's AdvancementRewards: experience and recipes given when an advancement is done.
package net.minecraft.advancements;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;

public record AdvancementRewards(int experience, List<ResourceLocation> recipes) {
    public static final AdvancementRewards EMPTY = new AdvancementRewards(0, List.of());
    public static final Codec<AdvancementRewards> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.INT.optionalFieldOf("experience", 0).forGetter(AdvancementRewards::experience),
            ResourceLocation.CODEC.listOf().optionalFieldOf("recipes", List.of()).forGetter(AdvancementRewards::recipes)).apply(i, AdvancementRewards::new));

    /**
     * Only the experience is given in this stub; vanilla also unlocks the listed recipes for the
     * player.
     */
    public void grant(ServerPlayer player) { player.giveExperiencePoints(experience); }

    public static final class Builder {
        private int experience;
        private final List<ResourceLocation> recipes = new ArrayList<>();

        public static Builder experience(int experience) { return new Builder().addExperience(experience); }

        public static Builder recipe(ResourceLocation recipe) { return new Builder().addRecipe(recipe); }

        public Builder addExperience(int amount) {
            experience += amount;
            return this;
        }

        public Builder addRecipe(ResourceLocation recipe) {
            recipes.add(recipe);
            return this;
        }

        public AdvancementRewards build() { return new AdvancementRewards(experience, List.copyOf(recipes)); }
    }
}
