package net.renlatra.easycreate.sound;

import net.minecraft.core.registries.Registries;
import net.minecraft.sounds.SoundEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The boss battle loops. The jukebox songs in data/easycreate/jukebox_song name these events by
 * id, so a disc and the battle music share one registered instance.
 */
public final class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS = DeferredRegister.create(Registries.SOUND_EVENT, "easycreate");

    public static final DeferredHolder<SoundEvent, SoundEvent> EMBER_BATTLE = sound("ember_battle");
    public static final DeferredHolder<SoundEvent, SoundEvent> STORM_BATTLE = sound("storm_battle");
    public static final DeferredHolder<SoundEvent, SoundEvent> VOID_BATTLE = sound("void_battle");

    static {
        // The Demon's Song disc plays this event; only its jukebox song refers to it.
        sound("demons_song");
    }

    private static DeferredHolder<SoundEvent, SoundEvent> sound(String name) {
        return SOUND_EVENTS.register(name, id -> SoundEvent.createVariableRangeEvent(id));
    }

    private ModSounds() {
    }
}
