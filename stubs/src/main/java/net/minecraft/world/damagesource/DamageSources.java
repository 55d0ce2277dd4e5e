// Stand-in for the host's DamageSources: builds damage sources from the level's damage_type registry.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.AbstractArrow;

public class DamageSources {
    private final Registry<DamageType> damageTypes;

    public DamageSources(RegistryAccess registries) { this.damageTypes = registries.registryOrThrow(Registries.DAMAGE_TYPE); }

    private Holder<DamageType> type(ResourceKey<DamageType> key) { return damageTypes.getHolderOrThrow(key); }

    private DamageSource source(ResourceKey<DamageType> key, Entity direct, Entity causing) { return new DamageSource(type(key), direct, causing); }

    /**
     * A new source is built on each call, while Minecraft builds the generic and generic-kill
     * sources once in its constructor, so a missing type fails there at construction but here only
     * at this call.
     */
    public DamageSource generic() { return new DamageSource(type(DamageTypes.GENERIC)); }

    public DamageSource genericKill() { return new DamageSource(type(DamageTypes.GENERIC_KILL)); }

    public DamageSource mobAttack(LivingEntity mob) { return source(DamageTypes.MOB_ATTACK, mob, mob); }

    public DamageSource playerAttack(Player player) { return source(DamageTypes.PLAYER_ATTACK, player, player); }

    public DamageSource arrow(AbstractArrow arrow, Entity owner) { return source(DamageTypes.ARROW, arrow, owner); }

    public DamageSource indirectMagic(Entity direct, Entity causing) { return source(DamageTypes.INDIRECT_MAGIC, direct, causing); }
}
