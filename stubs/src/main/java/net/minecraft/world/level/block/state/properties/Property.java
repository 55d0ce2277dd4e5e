// Stand-in for the host's Property: a named block state property with its ordered list of values.
package net.minecraft.world.level.block.state.properties;

import java.util.List;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final Class<T> clazz;
    private final List<T> values;
    private final int hash;

    protected Property(String name, Class<T> clazz, List<T> values) {
        this.name = name;
        this.clazz = clazz;
        this.values = List.copyOf(values);
        this.hash = 31 * (31 * name.hashCode() + clazz.hashCode()) + this.values.hashCode();
    }

    public String getName() { return name; }

    public Class<T> getValueClass() { return clazz; }

    public List<T> getPossibleValues() { return values; }

    public abstract String getName(T value);

    public Optional<T> getValue(String value) { return values.stream().filter(v -> getName(v).equals(value)).findFirst(); }

    @Override public boolean equals(Object o) {
        return o == this || o instanceof Property<?> p && hash == p.hash && name.equals(p.name) && clazz == p.clazz && values.equals(p.values);
    }

    @Override public int hashCode() { return hash; }

    /**
     * Gives the name then the values, like age[0, 1]; Minecraft's prints labelled name, class and
     * values.
     */
    @Override public String toString() { return name + values; }
}
