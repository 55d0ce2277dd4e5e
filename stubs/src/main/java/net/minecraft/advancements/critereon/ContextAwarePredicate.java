// Stand-in for the host's ContextAwarePredicate: conditions on an entity, as an entity predicate object or a list of loot conditions.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.mojang.serialization.Codec;
import java.util.Optional;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.LootParams;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.parameters.LootContextParams;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

/**
 * The game's ContextAwarePredicate holds only loot conditions and tests only a LootContext; this
 * stub also keeps an entity-predicate object as it is and adds a test on an Entity.
 */
public record ContextAwarePredicate(JsonElement json) {
    public static final Codec<ContextAwarePredicate> CODEC = ExtraCodecs.JSON.xmap(ContextAwarePredicate::new, ContextAwarePredicate::json);

    public boolean matches(Entity entity) {
        if (json.isJsonObject()) return new EntityPredicate(json.getAsJsonObject()).matches((ServerLevel) entity.level(), entity.position(), entity);
        return matches(new LootContext.Builder(new LootParams.Builder((ServerLevel) entity.level()).withParameter(LootContextParams.THIS_ENTITY, entity)
                .withParameter(LootContextParams.ORIGIN, entity.position()).create(LootContextParamSets.EMPTY)).create(Optional.empty()));
    }

    public boolean matches(LootContext context) {
        if (json.isJsonObject()) {
            Entity entity = context.getParamOrNull(LootContextParams.THIS_ENTITY);
            return entity != null && new EntityPredicate(json.getAsJsonObject()).matches(context.getLevel(), entity.position(), entity);
        }
        for (JsonElement condition : json.getAsJsonArray()) if (!new LootItemCondition(condition.getAsJsonObject()).test(context)) return false;
        return true;
    }
}
