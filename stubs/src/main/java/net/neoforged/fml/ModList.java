// Stand-in for the host's ModList: the mods the loader found and built.
package net.neoforged.fml;

import net.neoforged.fml.loading.Launcher;

public final class ModList {
    private static final ModList INSTANCE = new ModList();

    private ModList() {
    }

    public static ModList get() { return INSTANCE; }

    public boolean isLoaded(String modId) { return Launcher.mods().stream().anyMatch(mod -> mod.getModId().equals(modId)); }
}
