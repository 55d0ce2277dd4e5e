// Stand-in for the host's NbtPredicate: SNBT that an entity's or stack's saved data must contain.
package net.minecraft.advancements.critereon;

import com.mojang.serialization.Codec;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.nbt.TagParser;
import net.minecraft.world.entity.Entity;

public record NbtPredicate(CompoundTag tag) {
    public static final Codec<NbtPredicate> CODEC = Codec.STRING.xmap(text -> new NbtPredicate(TagParser.parseTag(text)), p -> p.tag().toString());

    public boolean matches(Entity entity) { return matches(entity.saveWithoutId(new CompoundTag())); }

    public boolean matches(Tag actual) { return contains(tag, actual); }

    // Every expected key is present with a matching value; every expected list element is somewhere in the actual list.
    private static boolean contains(Tag expected, Tag actual) {
        if (expected instanceof CompoundTag wanted) {
            if (!(actual instanceof CompoundTag have)) return false;
            for (String key : wanted.getAllKeys()) if (!have.contains(key) || !contains(wanted.get(key), have.get(key))) return false;
            return true;
        }
        if (expected instanceof ListTag wanted && actual instanceof ListTag have) {
            return wanted.stream().allMatch(w -> have.stream().anyMatch(h -> contains(w, h)));
        }
        return expected.equals(actual);
    }
}
