package net.renlatra.easycreate.block.custom;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Portal;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.portal.DimensionTransition;
import net.renlatra.easycreate.worldgen.dimension.EcreateDimension;
import net.renlatra.easycreate.worldgen.dimension.EcreatePortalShape;
import net.renlatra.easycreate.worldgen.dimension.EcreateTeleporter;

/**
 * The realm gateway that EcreatePortalShape fills inside a frame of ECREATE_PORTAL_FRAME. It links the overworld with
 * the Ecreate Realm through EcreateTeleporter and collapses as soon as its frame is broken.
 */
public class EcreatePortalBlock extends Block implements Portal {
    /**
     * The same property object as the nether portal's, so code that reads HORIZONTAL_AXIS from the block an entity
     * stands in (EcreateSecondaryTeleporter) also works here.
     */
    public static final EnumProperty<Direction.Axis> AXIS = BlockStateProperties.HORIZONTAL_AXIS;

    public EcreatePortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
        registerDefaultState(stateDefinition.any().setValue(AXIS, Direction.Axis.X));
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(AXIS);
    }

    /**
     * Only neighbours in the portal's own plane (along its axis, or above and below) can be frame or portal. A change
     * there re-checks the whole frame; a broken or partly empty frame turns this block to air, which in turn updates
     * the next portal block, so the whole portal collapses. fill uses flag 16 and never reaches this.
     */
    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbour, LevelAccessor level,
                                     BlockPos pos, BlockPos neighbourPos) {
        Direction.Axis axis = state.getValue(AXIS);
        if (direction.getAxis() != axis && direction.getAxis() != Direction.Axis.Y) {
            return super.updateShape(state, direction, neighbour, level, pos, neighbourPos);
        }
        EcreatePortalShape shape = EcreatePortalShape.find(level, pos, axis);
        return shape != null && shape.filled(level) ? state : Blocks.AIR.defaultBlockState();
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (entity.canUsePortal(false)) {
            entity.setAsInsidePortal(this, pos);
        }
    }

    /**
     * Players wait the nether portal delay of their game mode; other entities travel at once.
     */
    @Override
    public int getPortalTransitionTime(ServerLevel level, Entity entity) {
        return entity instanceof Player player ? Math.max(1, level.getGameRules().getInt(player.getAbilities().invulnerable
                ? GameRules.RULE_PLAYERS_NETHER_PORTAL_CREATIVE_DELAY : GameRules.RULE_PLAYERS_NETHER_PORTAL_DEFAULT_DELAY)) : 0;
    }

    /**
     * The realm portal links the overworld (or any other dimension) with the realm, and the realm back to the
     * overworld. Coordinates carry over 1:1 from the bottom of this portal; the teleporter finds or builds the
     * partner portal there. Null when the target world is not loaded.
     */
    @Override
    public @Nullable DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
        ServerLevel target = level.getServer().getLevel(level.dimension().equals(EcreateDimension.LEVEL)
                ? Level.OVERWORLD : EcreateDimension.LEVEL);
        if (target == null) {
            return null;
        }
        BlockState state = level.getBlockState(pos);
        Direction.Axis axis = state.hasProperty(AXIS) ? state.getValue(AXIS) : Direction.Axis.X;
        EcreatePortalShape shape = EcreatePortalShape.find(level, pos, axis);
        return new EcreateTeleporter(shape != null ? shape.bottom() : pos, axis).getPortalInfo(entity, target, null);
    }

    @Override
    public Portal.Transition getLocalTransition() {
        return Portal.Transition.CONFUSION;
    }
}
