// Stand-in for the host's ModConfigSpec: typed values with defaults and ranges, read from a night-config file.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.neoforged.fml.config.IConfigSpec;

public final class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private IConfigSpec.ILoadedConfig loadedConfig;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        values.forEach(v -> v.spec = this);
    }

    public boolean isLoaded() { return loadedConfig != null; }

    @Override public boolean isEmpty() { return values.isEmpty(); }

    @Override public void acceptConfig(IConfigSpec.ILoadedConfig config) { this.loadedConfig = config; }

    /**
     * Keys that no value defines stay in the file in this stub, while NeoForge's correction
     * removes them.
     */
    @Override public void correct(CommentedConfig config) {
        for (ConfigValue<?> value : values) {
            // Here a missing, wrongly typed or out-of-range value is reset to its default, whereas
            // NeoForge clamps an out-of-range number to the nearest bound.
            if (!value.valid(config.get(value.path))) config.set(value.path, value.defaultValue);
            if (value.comment != null) config.setComment(value.path, value.comment);
        }
    }

    @Override public boolean isCorrect(UnmodifiableConfig config) {
        return values.stream().allMatch(v -> v.valid(config.get(v.path)));
    }

    public static final class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(path, defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(path, defaultValue, o -> o instanceof Number n && n.intValue() >= min && n.intValue() <= max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(path, defaultValue, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max));
        }

        public ModConfigSpec build() { return new ModConfigSpec(List.copyOf(values)); }
    }

    public static class ConfigValue<T> {
        private final String path;
        private final T defaultValue;
        private final Predicate<Object> validator;
        String comment;
        ModConfigSpec spec;

        ConfigValue(String path, T defaultValue, Predicate<Object> validator) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.validator = validator;
        }

        boolean valid(Object raw) { return raw != null && validator.test(raw); }

        protected T convert(Object raw) { return (T) raw; }

        public T get() {
            if (spec == null || spec.loadedConfig == null) throw new IllegalStateException("Cannot get config value before config is loaded.");
            Object raw = spec.loadedConfig.config().get(path);
            return raw == null ? defaultValue : convert(raw);
        }

        public T getDefault() { return defaultValue; }

        public void set(T value) {
            if (spec == null || spec.loadedConfig == null) throw new IllegalStateException("Cannot set config value before config is loaded.");
            spec.loadedConfig.config().set(path, value);
        }
    }

    public static final class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(String path, boolean defaultValue) { super(path, defaultValue, o -> o instanceof Boolean); }
    }

    public static final class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, Predicate<Object> validator) { super(path, defaultValue, validator); }

        @Override protected Integer convert(Object raw) { return ((Number) raw).intValue(); }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, double defaultValue, Predicate<Object> validator) { super(path, defaultValue, validator); }

        @Override protected Double convert(Object raw) { return ((Number) raw).doubleValue(); }
    }
}
