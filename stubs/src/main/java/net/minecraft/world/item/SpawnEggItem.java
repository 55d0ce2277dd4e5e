// Stand-in for the host's SpawnEggItem: an egg for one entity type; each new egg becomes its type's lookup entry.
package net.minecraft.world.item;

import java.util.IdentityHashMap;
import java.util.Map;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private static final Map<EntityType<?>, SpawnEggItem> BY_ID = new IdentityHashMap<>();
    private final EntityType<?> defaultType;
    private final int backgroundColor;
    private final int highlightColor;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Properties properties) {
        super(properties);
        this.defaultType = defaultType;
        this.backgroundColor = backgroundColor;
        this.highlightColor = highlightColor;
        // Deferred eggs pass no type here and are found through their supplier (NeoForge's common-setup registration).
        if (defaultType != null) BY_ID.put(defaultType, this);
    }

    public static SpawnEggItem byId(EntityType<?> type) {
        SpawnEggItem egg = BY_ID.get(type);
        return egg != null ? egg : net.neoforged.neoforge.common.DeferredSpawnEggItem.deferredOnlyForMobType(type);
    }

    public EntityType<?> getType(ItemStack stack) { return getDefaultType(); }

    protected EntityType<?> getDefaultType() { return defaultType; }
}
