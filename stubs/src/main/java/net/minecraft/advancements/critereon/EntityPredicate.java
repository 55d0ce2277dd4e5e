// Stand-in for the host's EntityPredicate: entity-predicate JSON ({"type", "location", "nbt"}) and its test on an entity.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.phys.Vec3;

public record EntityPredicate(JsonObject json) {
    public static final Codec<EntityPredicate> CODEC = ExtraCodecs.JSON_OBJECT.xmap(EntityPredicate::new, EntityPredicate::json);

    public static ContextAwarePredicate wrap(EntityPredicate predicate) { return new ContextAwarePredicate(predicate.json()); }

    public static ContextAwarePredicate wrap(Builder builder) { return wrap(builder.build()); }

    /**
     * Only "type", "location" and "nbt" are tested, and the position argument is unused; keys the
     * game also checks, such as distance, effects, flags or equipment, are ignored here and so
     * pass.
     */
    public boolean matches(ServerLevel level, Vec3 position, Entity entity) {
        if (entity == null) return false;
        if (json.has("type") && !ItemPredicate.matchesId(json.get("type"), BuiltInRegistries.ENTITY_TYPE.wrapAsHolder(entity.getType()))) return false;
        if (json.has("location") && !new LocationPredicate(json.getAsJsonObject("location")).matches(level, entity.getX(), entity.getY(), entity.getZ())) return false;
        return !json.has("nbt") || NbtPredicate.CODEC.parse(com.mojang.serialization.JsonOps.INSTANCE, json.get("nbt")).getOrThrow().matches(entity);
    }

    public static final class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder entity() { return new Builder(); }

        public Builder of(EntityType<?> type) {
            json.addProperty("type", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
            return this;
        }

        public Builder located(LocationPredicate.Builder location) {
            json.add("location", location.build().json());
            return this;
        }

        public Builder nbt(NbtPredicate nbt) {
            json.addProperty("nbt", nbt.tag().toString());
            return this;
        }

        public EntityPredicate build() { return new EntityPredicate(json); }
    }
}
