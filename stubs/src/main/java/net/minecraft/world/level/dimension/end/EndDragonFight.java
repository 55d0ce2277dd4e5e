// Stand-in for the host's EndDragonFight: an End's dragon fight state (dragon, kills, exit portal, gateways, respawn stage) and its save record.
package net.minecraft.world.level.dimension.end;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;
import java.util.stream.IntStream;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.UUIDUtil;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.boss.enderdragon.EndCrystal;
import net.minecraft.world.entity.boss.enderdragon.EnderDragon;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;

public class EndDragonFight {
    private final ServerLevel level;
    private final List<Integer> gateways;
    private boolean needsStateScanning, dragonKilled, previouslyKilled;
    private UUID dragonUUID;
    private BlockPos portalLocation;
    private DragonRespawnAnimation respawnStage;

    public EndDragonFight(ServerLevel level, long seed, Data data) {
        this.level = level;
        // The saved respawning flag is not read; Minecraft resumes a respawn from its first stage
        // when that flag is set.
        needsStateScanning = data.needsStateScanning();
        dragonKilled = data.dragonKilled();
        previouslyKilled = data.previouslyKilled();
        dragonUUID = data.dragonUUID().orElse(null);
        portalLocation = data.exitPortalLocation().orElse(null);
        gateways = new ArrayList<>(data.gateways().orElseGet(() -> {
            List<Integer> order = new ArrayList<>(IntStream.range(0, 20).boxed().toList());
            // Shuffled with java.util.Random, so the gateway order for a seed differs from
            // Minecraft's, which shuffles with its own random source.
            Collections.shuffle(order, new Random(seed));
            return order;
        }));
    }

    public Data saveData() {
        return new Data(needsStateScanning, dragonKilled, previouslyKilled, false, Optional.ofNullable(dragonUUID), Optional.ofNullable(portalLocation), Optional.of(List.copyOf(gateways)));
    }

    // The fight's own dragon died: the exit portal opens and the kill is remembered.
    public void setDragonKilled(EnderDragon dragon) {
        if (!dragon.getUUID().equals(dragonUUID)) return;
        spawnExitPortal(true);
        previouslyKilled = true;
        dragonKilled = true;
    }

    // Four crystals, one on each side of the exit, start the respawn.
    public void tryRespawn() {
        if (!dragonKilled || respawnStage != null) return;
        if (portalLocation == null) spawnExitPortal(true);
        BlockPos above = portalLocation.above();
        for (Direction direction : Direction.Plane.HORIZONTAL) {
            if (level.getEntitiesOfClass(EndCrystal.class, new AABB(above.relative(direction, 2))).isEmpty()) return;
        }
        respawnStage = DragonRespawnAnimation.START;
        // Nothing here moves the stage on; Minecraft keeps the crystals and advances the respawn
        // each tick.
        spawnExitPortal(false);
    }

    // The exit podium at the top of the origin column: a bedrock pillar ringed by portal blocks (or air while closed).
    private void spawnExitPortal(boolean active) {
        if (portalLocation == null) {
            BlockPos top = level.getHeightmapPos(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, BlockPos.ZERO);
            portalLocation = top.getY() <= level.getMinBuildHeight() ? new BlockPos(0, 64, 0) : top;
        }
        for (int dx = -2; dx <= 2; dx++) for (int dz = -2; dz <= 2; dz++) {
            if (Math.abs(dx) == 2 && Math.abs(dz) == 2 || dx == 0 && dz == 0) continue;
            level.setBlock(portalLocation.offset(dx, 0, dz), active ? Blocks.END_PORTAL.defaultBlockState() : Blocks.AIR.defaultBlockState(), 3);
        }
        for (int dy = 0; dy < 4; dy++) level.setBlock(portalLocation.above(dy), Blocks.BEDROCK.defaultBlockState(), 3);
    }

    public record Data(boolean needsStateScanning, boolean dragonKilled, boolean previouslyKilled, boolean isRespawning, Optional<UUID> dragonUUID,
            Optional<BlockPos> exitPortalLocation, Optional<List<Integer>> gateways) {
        public static final Data DEFAULT = new Data(true, false, false, false, Optional.empty(), Optional.empty(), Optional.empty());
        public static final Codec<Data> CODEC = RecordCodecBuilder.create(i -> i.group(
                Codec.BOOL.optionalFieldOf("NeedsStateScanning", true).forGetter(Data::needsStateScanning),
                Codec.BOOL.optionalFieldOf("DragonKilled", false).forGetter(Data::dragonKilled),
                Codec.BOOL.optionalFieldOf("PreviouslyKilled", false).forGetter(Data::previouslyKilled),
                Codec.BOOL.optionalFieldOf("IsRespawning", false).forGetter(Data::isRespawning),
                UUIDUtil.CODEC.optionalFieldOf("Dragon").forGetter(Data::dragonUUID),
                BlockPos.CODEC.optionalFieldOf("ExitPortalLocation").forGetter(Data::exitPortalLocation),
                Codec.INT.listOf().optionalFieldOf("Gateways").forGetter(Data::gateways)).apply(i, Data::new));
    }
}
