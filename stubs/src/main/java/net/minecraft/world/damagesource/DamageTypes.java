// Stand-in for the host's DamageTypes: the vanilla damage type keys the mod and stand-in use, and their built-in values.
package net.minecraft.world.damagesource;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.TagKey;

/**
 * A final class holding a map of built-in values, where Minecraft's DamageTypes is an interface of
 * keys whose bootstrap takes a BootstrapContext and binds no tags.
 */
public final class DamageTypes {
    // Vanilla's built-in data pack: key, message id, exhaustion (one line each).
    private static final Map<ResourceKey<DamageType>, DamageType> VANILLA = new LinkedHashMap<>();
    public static final ResourceKey<DamageType> GENERIC = add("generic", "generic", 0F);
    public static final ResourceKey<DamageType> MOB_ATTACK = add("mob_attack", "mob", 0.1F);
    public static final ResourceKey<DamageType> PLAYER_ATTACK = add("player_attack", "player", 0.1F);
    public static final ResourceKey<DamageType> ARROW = add("arrow", "arrow", 0.1F);
    public static final ResourceKey<DamageType> INDIRECT_MAGIC = add("indirect_magic", "indirectMagic", 0F);
    public static final ResourceKey<DamageType> GENERIC_KILL = add("generic_kill", "genericKill", 0F);

    private DamageTypes() {
    }

    private static ResourceKey<DamageType> add(String path, String msgId, float exhaustion) {
        ResourceKey<DamageType> key = ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.withDefaultNamespace(path));
        VANILLA.put(key, new DamageType(msgId, exhaustion));
        return key;
    }

    // Registers the vanilla types and their vanilla tags, as the vanilla data pack does before mods' files load.
    public static void bootstrap(Registry<DamageType> registry) {
        VANILLA.forEach(registry::register);
        // Tag members here come only from the six types above, while vanilla's tag files list
        // more, such as out_of_world in bypasses_invulnerability; bypasses_enchantments is bound
        // with no members.
        tag(registry, DamageTypeTags.BYPASSES_INVULNERABILITY, GENERIC_KILL);
        tag(registry, DamageTypeTags.BYPASSES_ARMOR, GENERIC, INDIRECT_MAGIC, GENERIC_KILL);
        tag(registry, DamageTypeTags.BYPASSES_SHIELD, GENERIC, INDIRECT_MAGIC, GENERIC_KILL);
        tag(registry, DamageTypeTags.BYPASSES_RESISTANCE, GENERIC_KILL);
        tag(registry, DamageTypeTags.BYPASSES_ENCHANTMENTS);
    }

    @SafeVarargs
    private static void tag(Registry<DamageType> registry, TagKey<DamageType> tag, ResourceKey<DamageType>... members) {
        Set<Holder<DamageType>> holders = new HashSet<>();
        for (ResourceKey<DamageType> member : members) holders.add(registry.getHolderOrThrow(member));
        registry.bindTag(tag, holders);
    }
}
