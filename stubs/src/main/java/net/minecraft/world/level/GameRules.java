// Stand-in for the host's GameRules: named rule values, read and set by key.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.server.MinecraftServer;

public class GameRules {
    public static final Key<BooleanValue> RULE_ANNOUNCE_ADVANCEMENTS = new Key<>("announceAdvancements", () -> new BooleanValue(true));
    public static final Key<IntegerValue> RULE_PLAYERS_NETHER_PORTAL_DEFAULT_DELAY = new Key<>("playersNetherPortalDefaultDelay", () -> new IntegerValue(80));
    public static final Key<IntegerValue> RULE_PLAYERS_NETHER_PORTAL_CREATIVE_DELAY = new Key<>("playersNetherPortalCreativeDelay", () -> new IntegerValue(1));
    private final Map<Key<?>, Value<?>> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T getRule(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> k.factory().get()); }

    public int getInt(Key<IntegerValue> key) { return getRule(key).get(); }

    public record Key<T extends Value<T>>(String getId, Supplier<T> factory) {
    }

    public abstract static class Value<T extends Value<T>> {
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        public BooleanValue(boolean value) { this.value = value; }

        /**
         * The server argument is ignored here, while the host's set also calls the rule's change
         * callback with it.
         */
        public void set(boolean newValue, @Nullable MinecraftServer server) { value = newValue; }
    }

    public static class IntegerValue extends Value<IntegerValue> {
        private int value;

        public IntegerValue(int value) { this.value = value; }

        public int get() { return value; }
    }
}
