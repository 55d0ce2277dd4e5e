// Stand-in for the host's StateDefinition: an owner's properties (sorted by name) and every combination of their values.
package net.minecraft.world.level.block.state;

import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition<O, S> {
    private final O owner;
    private final Map<String, Property<?>> properties;
    private final List<S> states = new ArrayList<>();
    private final Map<Map<Property<?>, Comparable<?>>, S> byValues = new HashMap<>();

    private StateDefinition(O owner, Map<String, Property<?>> properties, Factory<O, S> factory) {
        this.owner = owner;
        this.properties = properties;
        List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
        combinations.add(Map.of());
        for (Property<?> property : properties.values()) {
            List<Map<Property<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<Property<?>, Comparable<?>> partial : combinations) for (Comparable<?> value : property.getPossibleValues()) {
                next.add(ImmutableMap.<Property<?>, Comparable<?>>builder().putAll(partial).put(property, value).build());
            }
            combinations = next;
        }
        for (Map<Property<?>, Comparable<?>> values : combinations) {
            S state = factory.create(owner, values);
            states.add(state);
            byValues.put(values, state);
        }
    }

    public O getOwner() { return owner; }

    /**
     * Returned as held and mutable; Minecraft returns an immutable list.
     */
    public List<S> getPossibleStates() { return states; }

    public S any() { return states.get(0); }

    public Property<?> getProperty(String name) { return properties.get(name); }

    /** The canonical state holding exactly these values. */
    public S lookup(Map<Property<?>, Comparable<?>> values) { return byValues.get(values); }

    @Override public String toString() { return "StateDefinition{owner=" + owner + ", properties=" + properties.keySet() + "}"; }

    public interface Factory<O, S> {
        S create(O owner, Map<Property<?>, Comparable<?>> values);
    }

    public static class Builder<O, S> {
        private final O owner;
        private final Map<String, Property<?>> properties = new TreeMap<>();

        public Builder(O owner) { this.owner = owner; }

        public Builder<O, S> add(Property<?>... added) {
            for (Property<?> property : added) {
                // Only duplicate names are rejected; Minecraft's builder also throws for a name
                // outside lowercase letters, digits and underscores, or for a property with fewer
                // than two values.
                if (properties.containsKey(property.getName())) throw new IllegalArgumentException(owner + " has duplicate property " + property.getName());
                properties.put(property.getName(), property);
            }
            return this;
        }

        public StateDefinition<O, S> create(Factory<O, S> factory) { return new StateDefinition<>(owner, properties, factory); }
    }
}
