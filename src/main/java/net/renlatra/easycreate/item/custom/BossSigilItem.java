package net.renlatra.easycreate.item.custom;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.renlatra.easycreate.config.EasyCreateConfig;
import net.renlatra.easycreate.entity.BossKind;
import net.renlatra.easycreate.entity.CorruptedBossEntity;
import net.renlatra.easycreate.entity.ModEntities;

/** Used on a block, summons one boss of its kind on top of it when the boss fits there. */
public class BossSigilItem extends Item {
    private final BossKind kind;

    public BossSigilItem(BossKind kind, Properties properties) {
        super(properties);
        this.kind = kind;
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        BlockPos spawn = context.getClickedPos().above();
        EntityType<CorruptedBossEntity> type = ModEntities.type(kind);
        Vec3 feet = Vec3.atBottomCenterOf(spawn);
        // The boss's own box must be free of solid blocks; a refusal keeps the sigil.
        if (!EasyCreateConfig.value(EasyCreateConfig.ENABLE_BOSSES) || !clear(level, type.getDimensions().makeBoundingBox(feet))) {
            return InteractionResult.FAIL;
        }
        if (level.isClientSide) return InteractionResult.SUCCESS;
        CorruptedBossEntity boss = type.create(level);
        if (boss == null) return InteractionResult.FAIL;
        Player player = context.getPlayer();
        // The boss faces whoever summoned it.
        boss.moveTo(feet.x, feet.y, feet.z, player == null ? 0 : player.getYRot() + 180, 0);
        level.addFreshEntity(boss);
        ItemStack stack = context.getItemInHand();
        // Fired here with the unshrunk stack, because the summon advancements match the sigil item
        // and a direct useOn call does not pass through the game mode that normally fires it.
        if (player instanceof ServerPlayer serverPlayer) CriteriaTriggers.ITEM_USED_ON_BLOCK.trigger(serverPlayer, context.getClickedPos(), stack.copy());
        stack.consume(1, player);
        return InteractionResult.CONSUME;
    }

    private static boolean clear(Level level, AABB box) {
        for (BlockPos pos : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
            if (!level.getBlockState(pos).getCollisionShape(level, pos).isEmpty()) return false;
        }
        return true;
    }
}
