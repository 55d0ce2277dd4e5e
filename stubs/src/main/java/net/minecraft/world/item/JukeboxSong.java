// Stand-in for the host's JukeboxSong: a data-driven song (sound, description, length, comparator output).
package net.minecraft.world.item;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

public record JukeboxSong(Holder<SoundEvent> soundEvent, Component description, float lengthInSeconds, int comparatorOutput) {
    // The sound is named by id and resolved to the registered event, so a song and its sound share one instance.
    private static final Codec<Holder<SoundEvent>> SOUND = ResourceLocation.CODEC.comapFlatMap(id -> BuiltInRegistries.SOUND_EVENT.getHolder(id)
            .<DataResult<Holder<SoundEvent>>>map(DataResult::success).orElseGet(() -> DataResult.error(() -> "Unknown sound event " + id)),
            holder -> holder.unwrapKey().orElseThrow().location());
    // A description is {"translate": key} or plain text; it is written back as its text.
    private static final Codec<Component> DESCRIPTION = Codec.of((ops, text) -> DataResult.success(new JsonPrimitive(text.getString())),
            (ops, json) -> DataResult.success(json.isJsonObject() ? Component.translatable(json.getAsJsonObject().get("translate").getAsString()) : Component.literal(json.getAsString())));
    public static final Codec<JukeboxSong> DIRECT_CODEC = RecordCodecBuilder.create(i -> i.group(
            SOUND.fieldOf("sound_event").forGetter(JukeboxSong::soundEvent),
            DESCRIPTION.fieldOf("description").forGetter(JukeboxSong::description),
            Codec.floatRange(0.0F, Float.MAX_VALUE).fieldOf("length_in_seconds").forGetter(JukeboxSong::lengthInSeconds),
            Codec.intRange(0, 15).fieldOf("comparator_output").forGetter(JukeboxSong::comparatorOutput)).apply(i, JukeboxSong::new));

    public int lengthInTicks() { return (int) Math.ceil(lengthInSeconds * 20.0F); }
}
