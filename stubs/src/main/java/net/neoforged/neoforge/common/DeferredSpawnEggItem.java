// Stand-in for the host's DeferredSpawnEggItem: a spawn egg whose entity type is supplied once registries are filled.
package net.neoforged.neoforge.common;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.SpawnEggItem;

public class DeferredSpawnEggItem extends SpawnEggItem {
    private static final List<DeferredSpawnEggItem> MOD_EGGS = new ArrayList<>();
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Properties properties) {
        super(null, backgroundColor, highlightColor, properties);
        this.typeSupplier = type;
        MOD_EGGS.add(this);
    }

    @Override protected EntityType<?> getDefaultType() { return typeSupplier.get(); }

    public static SpawnEggItem deferredOnlyForMobType(EntityType<?> type) {
        // Scans every egg built and calls each supplier, whereas NeoForge looks the type up in a
        // map filled at common setup.
        return MOD_EGGS.stream().filter(egg -> egg.getDefaultType() == type).findFirst().orElse(null);
    }
}
