// Stand-in for the host's StatePropertiesPredicate: block-state property values ({"age": "5"} or a range) and their test on a state.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import java.util.Map;
import java.util.Optional;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public record StatePropertiesPredicate(JsonObject json) {
    public static final Codec<StatePropertiesPredicate> CODEC = ExtraCodecs.JSON_OBJECT.xmap(StatePropertiesPredicate::new, StatePropertiesPredicate::json);

    @SuppressWarnings({"unchecked", "rawtypes"})
    public boolean matches(BlockState state) {
        for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
            Property property = state.getBlock().getStateDefinition().getProperty(entry.getKey());
            if (property == null) return false;
            Comparable value = state.getValue(property);
            // Ranges work only on integer properties here and fail for any other; Minecraft parses
            // range bounds through the property, so they work for every property type.
            boolean ok = entry.getValue().isJsonPrimitive() ? property.getName(value).equals(entry.getValue().getAsString())
                    : value instanceof Integer number && ItemPredicate.bounds(entry.getValue(), number);
            if (!ok) return false;
        }
        return true;
    }

    public static final class Builder {
        private final JsonObject json = new JsonObject();

        public static Builder properties() { return new Builder(); }

        public Builder hasProperty(Property<?> property, String value) {
            json.addProperty(property.getName(), value);
            return this;
        }

        public Builder hasProperty(Property<Integer> property, int value) { return hasProperty(property, Integer.toString(value)); }

        public Optional<StatePropertiesPredicate> build() { return Optional.of(new StatePropertiesPredicate(json)); }
    }
}
