// Stand-in for the host's JukeboxSongs: the keys of the vanilla jukebox songs the mod names.
package net.minecraft.world.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public interface JukeboxSongs {
    ResourceKey<JukeboxSong> THIRTEEN = key("13");
    ResourceKey<JukeboxSong> CAT = key("cat");
    ResourceKey<JukeboxSong> BLOCKS = key("blocks");
    ResourceKey<JukeboxSong> CHIRP = key("chirp");
    ResourceKey<JukeboxSong> FAR = key("far");
    ResourceKey<JukeboxSong> MALL = key("mall");
    ResourceKey<JukeboxSong> MELLOHI = key("mellohi");
    ResourceKey<JukeboxSong> STAL = key("stal");
    ResourceKey<JukeboxSong> STRAD = key("strad");
    ResourceKey<JukeboxSong> WARD = key("ward");
    ResourceKey<JukeboxSong> ELEVEN = key("11");
    ResourceKey<JukeboxSong> WAIT = key("wait");
    ResourceKey<JukeboxSong> PIGSTEP = key("pigstep");
    ResourceKey<JukeboxSong> OTHERSIDE = key("otherside");
    ResourceKey<JukeboxSong> FIVE = key("5");
    ResourceKey<JukeboxSong> RELIC = key("relic");
    ResourceKey<JukeboxSong> PRECIPICE = key("precipice");
    ResourceKey<JukeboxSong> CREATOR = key("creator");
    ResourceKey<JukeboxSong> CREATOR_MUSIC_BOX = key("creator_music_box");

    private static ResourceKey<JukeboxSong> key(String name) {
        return ResourceKey.create(Registries.JUKEBOX_SONG, ResourceLocation.withDefaultNamespace(name));
    }
}
