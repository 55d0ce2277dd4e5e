// Stand-in for the host's DisplayInfo: how an advancement shows (icon, title, description, frame, toast, chat, hidden).
package net.minecraft.advancements;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Optional;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The game's DisplayInfo also carries a mutable x and y layout position; this record has no
 * position and no way to set one.
 */
public record DisplayInfo(ItemStack icon, Component title, Component description, Optional<ResourceLocation> background, AdvancementType type, boolean showToast,
        boolean announceChat, boolean hidden) {
    public static final Codec<DisplayInfo> CODEC = RecordCodecBuilder.create(i -> i.group(
            ItemStack.CODEC.fieldOf("icon").forGetter(DisplayInfo::icon),
            ComponentSerialization.CODEC.fieldOf("title").forGetter(DisplayInfo::title),
            ComponentSerialization.CODEC.fieldOf("description").forGetter(DisplayInfo::description),
            ResourceLocation.CODEC.optionalFieldOf("background").forGetter(DisplayInfo::background),
            AdvancementType.CODEC.optionalFieldOf("frame", AdvancementType.TASK).forGetter(DisplayInfo::type),
            Codec.BOOL.optionalFieldOf("show_toast", true).forGetter(DisplayInfo::showToast),
            Codec.BOOL.optionalFieldOf("announce_to_chat", true).forGetter(DisplayInfo::announceChat),
            Codec.BOOL.optionalFieldOf("hidden", false).forGetter(DisplayInfo::hidden)).apply(i, DisplayInfo::new));

    public Component getTitle() { return title; }
}
