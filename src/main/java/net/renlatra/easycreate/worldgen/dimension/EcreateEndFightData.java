/*
 * Stores the dragon fight state for the themed End in its own saved-data file, named
 * ecreate_dragon_fight. The get method loads or creates the single instance for a level, and
 * callers write changes back through update so the storage saves them.
 */
package net.renlatra.easycreate.worldgen.dimension;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.saveddata.SavedData;

/** Dragon fight state of the Ecreate End, saved under its own data name. */
public final class EcreateEndFightData extends SavedData {
    /**
     * A fresh instance starts from the vanilla default fight state until update or load replaces
     * it.
     */
    private EndDragonFight.Data fight = EndDragonFight.Data.DEFAULT;

    public static EcreateEndFightData get(ServerLevel level) {
        // Uses the named storage entry if it exists and otherwise makes a new default instance; no
        // data-fix type is given.
        return level.getDataStorage().computeIfAbsent(new Factory<>(
            EcreateEndFightData::new, (tag, registries) -> load(tag), null), "ecreate_dragon_fight"
        );
    }

    private static EcreateEndFightData load(CompoundTag tag) {
        var data = new EcreateEndFightData();
        // A missing Fight tag reads as an empty compound; if the codec cannot parse it, loading
        // stops with an IllegalStateException.
        data.fight = EndDragonFight.Data.CODEC.parse(NbtOps.INSTANCE, tag.getCompound("Fight"))
            .result().orElseThrow(() -> new IllegalStateException("Invalid saved Ecreate dragon fight"));
        return data;
    }

    public EndDragonFight.Data fight() {
        return fight;
    }

    /**
     * Marking dirty is what makes the storage write this state on its next save; without it the
     * change would be lost on restart.
     */
    public void update(EndDragonFight.Data data) {
        fight = data;
        setDirty();
    }

    @Override
    public CompoundTag save(CompoundTag tag, HolderLookup.Provider registries) {
        // Throws if the codec fails to encode the state.
        tag.put("Fight", EndDragonFight.Data.CODEC.encodeStart(NbtOps.INSTANCE, fight).result().orElseThrow());
        return tag;
    }
}
