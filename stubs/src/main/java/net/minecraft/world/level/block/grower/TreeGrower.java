// Stand-in for the host's TreeGrower: the tree kinds saplings grow into, each with its log and leaves.
package net.minecraft.world.level.block.grower;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public final class TreeGrower {
    public static final TreeGrower OAK = new TreeGrower("oak", "oak");
    public static final TreeGrower SPRUCE = new TreeGrower("spruce", "spruce");
    public static final TreeGrower BIRCH = new TreeGrower("birch", "birch");
    public static final TreeGrower JUNGLE = new TreeGrower("jungle", "jungle");
    public static final TreeGrower ACACIA = new TreeGrower("acacia", "acacia");
    public static final TreeGrower CHERRY = new TreeGrower("cherry", "cherry");
    public static final TreeGrower DARK_OAK = new TreeGrower("dark_oak", "dark_oak");
    public static final TreeGrower MANGROVE = new TreeGrower("mangrove", "mangrove");
    public static final TreeGrower AZALEA = new TreeGrower("oak", "azalea");

    private final String wood;
    private final String leaves;

    private TreeGrower(String wood, String leaves) {
        this.wood = wood;
        this.leaves = leaves;
    }

    // World generation is not run: a plain tree stands in, a five-log trunk under a two-layer leaf crown.
    public boolean growTree(ServerLevel level, BlockPos pos, BlockState sapling, RandomSource random) {
        BlockState log = byPath(wood + "_log").defaultBlockState();
        BlockState crown = byPath(leaves + "_leaves").defaultBlockState();
        for (int y = 3; y <= 5; y++) for (int x = -2; x <= 2; x++) for (int z = -2; z <= 2; z++) {
            if (Math.abs(x) + Math.abs(z) <= (y == 5 ? 1 : 3) && level.getBlockState(pos.offset(x, y, z)).isAir()) level.setBlock(pos.offset(x, y, z), crown, 3);
        }
        for (int y = 0; y < 5; y++) level.setBlock(pos.above(y), log, 3);
        // Always reports success, whatever blocks are in the way; Minecraft's growTree returns
        // false and keeps the sapling when the tree cannot be placed.
        return true;
    }

    private static Block byPath(String path) { return BuiltInRegistries.BLOCK.get(ResourceLocation.withDefaultNamespace(path)); }
}
