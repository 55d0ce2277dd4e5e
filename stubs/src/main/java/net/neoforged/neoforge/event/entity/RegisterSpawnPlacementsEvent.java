// Stand-in for the host's RegisterSpawnPlacementsEvent: mod-bus event that sets or combines entity types' spawn placements.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    public enum Operation { OR, AND, REPLACE }

    @SuppressWarnings("unchecked")
    public <T extends Entity> void register(EntityType<T> type, SpawnPlacementType placement, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        SpawnPlacements.Data old = SpawnPlacements.get(type);
        SpawnPlacements.SpawnPredicate<T> rule = predicate;
        // OR and AND keep the placement already there and only combine the rules.
        if (old != null && operation != Operation.REPLACE) {
            SpawnPlacements.SpawnPredicate<T> previous = (SpawnPlacements.SpawnPredicate<T>) old.predicate();
            rule = operation == Operation.OR ? (t, l, r, p, x) -> previous.test(t, l, r, p, x) || predicate.test(t, l, r, p, x)
                    : (t, l, r, p, x) -> previous.test(t, l, r, p, x) && predicate.test(t, l, r, p, x);
            placement = old.placement();
            heightmap = old.heightmap();
        }
        SpawnPlacements.register(type, new SpawnPlacements.Data(placement, heightmap, rule));
    }
}
