// Stand-in for the host's DimensionDataStorage: a level's saved data by name; saving writes the dirty ones' NBT, kept per name.
package net.minecraft.world.level.storage;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.level.saveddata.SavedData;

public class DimensionDataStorage {
    private final Map<String, SavedData> cache = new LinkedHashMap<>();
    private final Map<String, CompoundTag> written = new HashMap<>();
    private final HolderLookup.Provider registries;

    public DimensionDataStorage(HolderLookup.Provider registries) { this.registries = registries; }

    // A name seen before comes back as the same object; a name saved earlier is read back from its NBT.
    @SuppressWarnings("unchecked")
    public <T extends SavedData> T computeIfAbsent(SavedData.Factory<T> factory, String name) {
        return (T) cache.computeIfAbsent(name, n -> written.containsKey(n) ? factory.deserializer().apply(written.get(n), registries) : factory.constructor().get());
    }

    public void save() {
        cache.forEach((name, data) -> {
            if (!data.isDirty()) return;
            written.put(name, data.save(new CompoundTag(), registries));
            data.setDirty(false);
        });
    }
}
