// Stand-in for the host's NetherPortalBlock: its axis state; travel overworld <-> nether at the coordinate scale, through the portal forcer.
package net.minecraft.world.level.block;

import static net.minecraft.world.level.block.state.properties.BlockStateProperties.*;

import java.util.Optional;
import net.minecraft.BlockUtil;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.EnumProperty;
import net.minecraft.world.level.border.WorldBorder;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.portal.DimensionTransition;
import net.minecraft.world.phys.Vec3;

public class NetherPortalBlock extends Block implements Portal {
    public static final EnumProperty<Direction.Axis> AXIS = HORIZONTAL_AXIS;

    public NetherPortalBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        builder.add(HORIZONTAL_AXIS);
    }

    @Override
    protected void entityInside(BlockState state, Level level, BlockPos pos, Entity entity) {
        if (entity.canUsePortal(false)) entity.setAsInsidePortal(this, pos);
    }

    // Players wait the game rule's delay for their mode; other entities travel at once.
    @Override
    public int getPortalTransitionTime(ServerLevel level, Entity entity) {
        return entity instanceof Player player ? Math.max(1, level.getGameRules().getInt(player.getAbilities().invulnerable
                ? GameRules.RULE_PLAYERS_NETHER_PORTAL_CREATIVE_DELAY : GameRules.RULE_PLAYERS_NETHER_PORTAL_DEFAULT_DELAY)) : 0;
    }

    // Overworld <-> nether, scaled by the two coordinate scales: the nearest portal there, or a new one.
    @Override
    public DimensionTransition getPortalDestination(ServerLevel level, Entity entity, BlockPos pos) {
        boolean toNether = level.dimension() != Level.NETHER;
        ServerLevel target = level.getServer().getLevel(toNether ? Level.NETHER : Level.OVERWORLD);
        if (target == null) return null;
        WorldBorder border = target.getWorldBorder();
        double scale = DimensionType.getTeleportationScale(level.dimensionType(), target.dimensionType());
        BlockPos exit = border.clampToBounds(entity.getX() * scale, entity.getY(), entity.getZ() * scale);
        BlockState state = level.getBlockState(pos);
        Direction.Axis axis = state.hasProperty(AXIS) ? state.getValue(AXIS) : Direction.Axis.X;
        Optional<BlockUtil.FoundRectangle> portal = target.getPortalForcer().findClosestPortalPosition(exit, toNether, border)
                .map(found -> BlockUtil.getLargestRectangleAround(found, target.getBlockState(found).getValue(AXIS), 21, Direction.Axis.Y, 21, p -> target.getBlockState(p).getBlock() instanceof NetherPortalBlock))
                .or(() -> target.getPortalForcer().createPortal(exit, axis));
        // This stub always lands at the middle of the exit's width and at its bottom (offset 0.5,
        // 0). The game instead keeps the entity's relative spot in the portal it entered.
        return portal.map(rectangle -> createDimensionTransition(target, rectangle, axis, new Vec3(0.5, 0.0, 0.0), entity, entity.getDeltaMovement(),
                entity.getYRot(), entity.getXRot(), DimensionTransition.PLAY_PORTAL_SOUND.then(DimensionTransition.PLACE_PORTAL_TICKET))).orElse(null);
    }

    // Arrival inside the found portal, along its own axis: the offset's x is the fraction along its width, y the height above
    // its bottom; the entity turns 90 degrees when that axis is not the entered portal's.
    public static DimensionTransition createDimensionTransition(ServerLevel level, BlockUtil.FoundRectangle rectangle, Direction.Axis axis, Vec3 offset,
                                                               Entity entity, Vec3 speed, float yRot, float xRot, DimensionTransition.PostDimensionTransition post) {
        BlockPos corner = rectangle.minCorner;
        BlockState state = level.getBlockState(corner);
        Direction.Axis own = state.hasProperty(AXIS) ? state.getValue(AXIS) : Direction.Axis.X;
        double along = offset.x * rectangle.axis1Size;
        Vec3 pos = new Vec3(corner.getX() + (own == Direction.Axis.X ? along : 0.5), corner.getY() + offset.y, corner.getZ() + (own == Direction.Axis.Z ? along : 0.5));
        // Unlike the game, this stub does not turn the speed along with the 90-degree turn,
        // ignores the entity's size when placing the offset, and does not search for a
        // collision-free spot.
        return new DimensionTransition(level, pos, speed, yRot + (own == axis ? 0 : 90), xRot, post);
    }

    @Override
    public Portal.Transition getLocalTransition() { return Portal.Transition.CONFUSION; }
}
