// Stand-in for the host's WorldCreationUiState: the create-world choices; the world types are the presets tagged minecraft:normal.
package net.minecraft.client.gui.screens.worldselection;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.WorldPresetTags;
import net.minecraft.world.level.levelgen.presets.WorldPreset;

/**
 * Builds only the normal-tag list; the host also keeps an alternate list from the extended tag.
 * Starts on the first entry, or null if none.
 */
public class WorldCreationUiState {
    private final List<WorldTypeEntry> normalPresetList = new ArrayList<>();
    private WorldTypeEntry worldType;

    public WorldCreationUiState(RegistryAccess registries) {
        Registry<WorldPreset> presets = registries.registryOrThrow(Registries.WORLD_PRESET);
        presets.getTagOrEmpty(WorldPresetTags.NORMAL).forEach(preset -> normalPresetList.add(new WorldTypeEntry(preset)));
        worldType = normalPresetList.isEmpty() ? null : normalPresetList.get(0);
    }

    public List<WorldTypeEntry> getNormalPresetList() {
        return normalPresetList;
    }

    public WorldTypeEntry getWorldType() {
        return worldType;
    }

    public void setWorldType(WorldTypeEntry worldType) {
        this.worldType = worldType;
    }

    public record WorldTypeEntry(Holder<WorldPreset> preset) {
        public Component describePreset() {
            return preset.unwrapKey().map(key -> (Component) Component.translatable("generator." + key.location().getNamespace() + "." + key.location().getPath()))
                    .orElse(Component.translatable("generator.custom"));
        }
    }
}
