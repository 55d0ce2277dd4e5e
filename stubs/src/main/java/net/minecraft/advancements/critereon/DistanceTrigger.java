// Stand-in for the host's DistanceTrigger: fires when a player ends a journey (nether travel); the start position must fit.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.phys.Vec3;

public class DistanceTrigger extends SimpleCriterionTrigger<DistanceTrigger.TriggerInstance> {
    @Override public Codec<TriggerInstance> codec() { return TriggerInstance.CODEC; }

    public void trigger(ServerPlayer player, Vec3 start) {
        // The game also tests the distance bounds between the start and the player's current
        // position; here only the start position can block the criterion.
        trigger(player, instance -> instance.startPosition().map(p -> p.matches((ServerLevel) player.level(), start.x, start.y, start.z)).orElse(true));
    }

    // The distance bounds are kept as JSON, not tested.
    public record TriggerInstance(Optional<ContextAwarePredicate> player, Optional<LocationPredicate> startPosition, Optional<JsonObject> distance) implements SimpleCriterionTrigger.SimpleInstance {
        public static final Codec<TriggerInstance> CODEC = RecordCodecBuilder.create(i -> i.group(
                ContextAwarePredicate.CODEC.optionalFieldOf("player").forGetter(TriggerInstance::player),
                LocationPredicate.CODEC.optionalFieldOf("start_position").forGetter(TriggerInstance::startPosition),
                ExtraCodecs.JSON_OBJECT.optionalFieldOf("distance").forGetter(TriggerInstance::distance)).apply(i, TriggerInstance::new));
    }
}
