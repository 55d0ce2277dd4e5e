/*
 * Keeps a set of portal block positions that survives restarts, saved under the name
 * ecreate_portals. Callers reach the single instance through get and change it with remember and
 * forget, which mark the data dirty only when the set really changes.
 */
package net.renlatra.easycreate.worldgen.dimension;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

/** Persistent set of known Ecreate portal positions. */
public final class EcreatePortalData extends SavedData {
    /**
     * Changes made to this set directly do not call setDirty, so only remember and forget are sure
     * to be saved.
     */
    public final Set<BlockPos> positions = new HashSet<>();

    public static EcreatePortalData get(ServerLevel level) {
        return level.getDataStorage().computeIfAbsent(new Factory<>(
            EcreatePortalData::new, (tag, registries) -> load(tag), null), "ecreate_portals");
    }

    private static EcreatePortalData load(CompoundTag tag) {
        var result = new EcreatePortalData();
        // A missing Portals tag reads as an empty array, which gives an empty set.
        for (long pos : tag.getLongArray("Portals")) {
            result.positions.add(BlockPos.of(pos));
        }
        return result;
    }

    public void remember(BlockPos pos) {
        // An immutable copy is stored so a mutable position changed later cannot alter an entry's
        // hash. A position that is already stored leaves the data clean.
        if (positions.add(pos.immutable())) {
            setDirty();
        }
    }

    public void forget(BlockPos pos) {
        // BlockPos equality is by coordinates, so a mutable position with the same x, y and z
        // removes the stored entry.
        if (positions.remove(pos)) {
            setDirty();
        }
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // Each position is packed into one long with asLong, which BlockPos.of in load unpacks
        // again.
        tag.putLongArray("Portals", positions.stream().mapToLong(BlockPos::asLong).toArray());
        return tag;
    }
}
