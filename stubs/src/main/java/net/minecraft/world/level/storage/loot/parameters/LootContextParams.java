// Stand-in for the host's LootContextParams: the values a loot roll may be given.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

/**
 * Holds only some of the host's parameters, under the same vanilla names, and each is a record, so
 * two params with one name are equal; the host compares its param objects by identity.
 */
public final class LootContextParams {
    public static final LootContextParam<Entity> THIS_ENTITY = LootContextParam.of("this_entity");
    public static final LootContextParam<Player> LAST_DAMAGE_PLAYER = LootContextParam.of("last_damage_player");
    public static final LootContextParam<DamageSource> DAMAGE_SOURCE = LootContextParam.of("damage_source");
    public static final LootContextParam<Entity> ATTACKING_ENTITY = LootContextParam.of("attacking_entity");
    public static final LootContextParam<Entity> DIRECT_ATTACKING_ENTITY = LootContextParam.of("direct_attacking_entity");
    public static final LootContextParam<Vec3> ORIGIN = LootContextParam.of("origin");
    public static final LootContextParam<BlockState> BLOCK_STATE = LootContextParam.of("block_state");
    public static final LootContextParam<BlockEntity> BLOCK_ENTITY = LootContextParam.of("block_entity");
    public static final LootContextParam<ItemStack> TOOL = LootContextParam.of("tool");
    public static final LootContextParam<Float> EXPLOSION_RADIUS = LootContextParam.of("explosion_radius");

    private LootContextParams() {
    }
}
