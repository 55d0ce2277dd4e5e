// Stand-in for the host's BlockEntityType: the vanilla block entity types, their ids (vanilla order) and the blocks each is valid for.
package net.minecraft.world.level.block.entity;

import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.piston.PistonMovingBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public final class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<FurnaceBlockEntity> FURNACE = register("furnace", FurnaceBlockEntity::new, Blocks.FURNACE);
    public static final BlockEntityType<ChestBlockEntity> CHEST = register("chest", ChestBlockEntity::new, Blocks.CHEST);
    public static final BlockEntityType<TrappedChestBlockEntity> TRAPPED_CHEST = register("trapped_chest", TrappedChestBlockEntity::new, Blocks.TRAPPED_CHEST);
    public static final BlockEntityType<BlockEntity> ENDER_CHEST = register("ender_chest", Blocks.ENDER_CHEST);
    public static final BlockEntityType<BlockEntity> JUKEBOX = register("jukebox", Blocks.JUKEBOX);
    /**
     * The dispenser, dropper, hopper and barrel types make plain BlockEntity objects with no slots
     * in this stub, whereas the real types make container entities holding items.
     */
    public static final BlockEntityType<BlockEntity> DISPENSER = register("dispenser", Blocks.DISPENSER);
    public static final BlockEntityType<BlockEntity> DROPPER = register("dropper", Blocks.DROPPER);
    /**
     * Sign entities here carry no text, unlike the real sign entity, which holds the lines on both
     * faces.
     */
    public static final BlockEntityType<BlockEntity> SIGN = register("sign", Blocks.OAK_SIGN, Blocks.SPRUCE_SIGN, Blocks.BIRCH_SIGN, Blocks.ACACIA_SIGN, Blocks.CHERRY_SIGN, Blocks.JUNGLE_SIGN, Blocks.DARK_OAK_SIGN, Blocks.MANGROVE_SIGN, Blocks.BAMBOO_SIGN, Blocks.OAK_WALL_SIGN, Blocks.SPRUCE_WALL_SIGN, Blocks.BIRCH_WALL_SIGN, Blocks.ACACIA_WALL_SIGN, Blocks.CHERRY_WALL_SIGN, Blocks.JUNGLE_WALL_SIGN, Blocks.DARK_OAK_WALL_SIGN, Blocks.MANGROVE_WALL_SIGN, Blocks.BAMBOO_WALL_SIGN, Blocks.CRIMSON_SIGN, Blocks.WARPED_SIGN, Blocks.CRIMSON_WALL_SIGN, Blocks.WARPED_WALL_SIGN);
    public static final BlockEntityType<BlockEntity> HANGING_SIGN = register("hanging_sign", Blocks.OAK_HANGING_SIGN, Blocks.SPRUCE_HANGING_SIGN, Blocks.BIRCH_HANGING_SIGN, Blocks.ACACIA_HANGING_SIGN, Blocks.CHERRY_HANGING_SIGN, Blocks.JUNGLE_HANGING_SIGN, Blocks.DARK_OAK_HANGING_SIGN, Blocks.CRIMSON_HANGING_SIGN, Blocks.WARPED_HANGING_SIGN, Blocks.MANGROVE_HANGING_SIGN, Blocks.BAMBOO_HANGING_SIGN, Blocks.OAK_WALL_HANGING_SIGN, Blocks.SPRUCE_WALL_HANGING_SIGN, Blocks.BIRCH_WALL_HANGING_SIGN, Blocks.ACACIA_WALL_HANGING_SIGN, Blocks.CHERRY_WALL_HANGING_SIGN, Blocks.JUNGLE_WALL_HANGING_SIGN, Blocks.DARK_OAK_WALL_HANGING_SIGN, Blocks.MANGROVE_WALL_HANGING_SIGN, Blocks.CRIMSON_WALL_HANGING_SIGN, Blocks.WARPED_WALL_HANGING_SIGN, Blocks.BAMBOO_WALL_HANGING_SIGN);
    public static final BlockEntityType<BlockEntity> MOB_SPAWNER = register("mob_spawner", Blocks.SPAWNER);
    public static final BlockEntityType<PistonMovingBlockEntity> PISTON = register("piston", PistonMovingBlockEntity::new, Blocks.MOVING_PISTON);
    public static final BlockEntityType<BlockEntity> BREWING_STAND = register("brewing_stand", Blocks.BREWING_STAND);
    public static final BlockEntityType<BlockEntity> ENCHANTING_TABLE = register("enchanting_table", Blocks.ENCHANTING_TABLE);
    public static final BlockEntityType<BlockEntity> END_PORTAL = register("end_portal", Blocks.END_PORTAL);
    public static final BlockEntityType<BlockEntity> BEACON = register("beacon", Blocks.BEACON);
    /**
     * Skull entities here keep no owner profile, which the real skull entity stores for player
     * heads.
     */
    public static final BlockEntityType<BlockEntity> SKULL = register("skull", Blocks.SKELETON_SKULL, Blocks.SKELETON_WALL_SKULL, Blocks.WITHER_SKELETON_SKULL, Blocks.WITHER_SKELETON_WALL_SKULL, Blocks.ZOMBIE_HEAD, Blocks.ZOMBIE_WALL_HEAD, Blocks.PLAYER_HEAD, Blocks.PLAYER_WALL_HEAD, Blocks.CREEPER_HEAD, Blocks.CREEPER_WALL_HEAD, Blocks.DRAGON_HEAD, Blocks.DRAGON_WALL_HEAD, Blocks.PIGLIN_HEAD, Blocks.PIGLIN_WALL_HEAD);
    public static final BlockEntityType<BlockEntity> DAYLIGHT_DETECTOR = register("daylight_detector", Blocks.DAYLIGHT_DETECTOR);
    public static final BlockEntityType<BlockEntity> HOPPER = register("hopper", Blocks.HOPPER);
    public static final BlockEntityType<BlockEntity> COMPARATOR = register("comparator", Blocks.COMPARATOR);
    /**
     * Banner entities here keep no colour or pattern layers; the real banner entity stores both.
     */
    public static final BlockEntityType<BlockEntity> BANNER = register("banner", Blocks.WHITE_BANNER, Blocks.ORANGE_BANNER, Blocks.MAGENTA_BANNER, Blocks.LIGHT_BLUE_BANNER, Blocks.YELLOW_BANNER, Blocks.LIME_BANNER, Blocks.PINK_BANNER, Blocks.GRAY_BANNER, Blocks.LIGHT_GRAY_BANNER, Blocks.CYAN_BANNER, Blocks.PURPLE_BANNER, Blocks.BLUE_BANNER, Blocks.BROWN_BANNER, Blocks.GREEN_BANNER, Blocks.RED_BANNER, Blocks.BLACK_BANNER, Blocks.WHITE_WALL_BANNER, Blocks.ORANGE_WALL_BANNER, Blocks.MAGENTA_WALL_BANNER, Blocks.LIGHT_BLUE_WALL_BANNER, Blocks.YELLOW_WALL_BANNER, Blocks.LIME_WALL_BANNER, Blocks.PINK_WALL_BANNER, Blocks.GRAY_WALL_BANNER, Blocks.LIGHT_GRAY_WALL_BANNER, Blocks.CYAN_WALL_BANNER, Blocks.PURPLE_WALL_BANNER, Blocks.BLUE_WALL_BANNER, Blocks.BROWN_WALL_BANNER, Blocks.GREEN_WALL_BANNER, Blocks.RED_WALL_BANNER, Blocks.BLACK_WALL_BANNER);
    public static final BlockEntityType<BlockEntity> STRUCTURE_BLOCK = register("structure_block", Blocks.STRUCTURE_BLOCK);
    public static final BlockEntityType<BlockEntity> END_GATEWAY = register("end_gateway", Blocks.END_GATEWAY);
    public static final BlockEntityType<BlockEntity> COMMAND_BLOCK = register("command_block", Blocks.COMMAND_BLOCK, Blocks.REPEATING_COMMAND_BLOCK, Blocks.CHAIN_COMMAND_BLOCK);
    public static final BlockEntityType<ShulkerBoxBlockEntity> SHULKER_BOX = register("shulker_box", ShulkerBoxBlockEntity::new, Blocks.SHULKER_BOX, Blocks.WHITE_SHULKER_BOX, Blocks.ORANGE_SHULKER_BOX, Blocks.MAGENTA_SHULKER_BOX, Blocks.LIGHT_BLUE_SHULKER_BOX, Blocks.YELLOW_SHULKER_BOX, Blocks.LIME_SHULKER_BOX, Blocks.PINK_SHULKER_BOX, Blocks.GRAY_SHULKER_BOX, Blocks.LIGHT_GRAY_SHULKER_BOX, Blocks.CYAN_SHULKER_BOX, Blocks.PURPLE_SHULKER_BOX, Blocks.BLUE_SHULKER_BOX, Blocks.BROWN_SHULKER_BOX, Blocks.GREEN_SHULKER_BOX, Blocks.RED_SHULKER_BOX, Blocks.BLACK_SHULKER_BOX);
    public static final BlockEntityType<BlockEntity> BED = register("bed", Blocks.WHITE_BED, Blocks.ORANGE_BED, Blocks.MAGENTA_BED, Blocks.LIGHT_BLUE_BED, Blocks.YELLOW_BED, Blocks.LIME_BED, Blocks.PINK_BED, Blocks.GRAY_BED, Blocks.LIGHT_GRAY_BED, Blocks.CYAN_BED, Blocks.PURPLE_BED, Blocks.BLUE_BED, Blocks.BROWN_BED, Blocks.GREEN_BED, Blocks.RED_BED, Blocks.BLACK_BED);
    public static final BlockEntityType<BlockEntity> CONDUIT = register("conduit", Blocks.CONDUIT);
    public static final BlockEntityType<BlockEntity> BARREL = register("barrel", Blocks.BARREL);
    /**
     * SMOKER and BLAST_FURNACE make plain entities here, so only furnace blocks get the slots and
     * cooking logic of AbstractFurnaceBlockEntity; the real smoker and blast furnace types make
     * subclasses of it.
     */
    public static final BlockEntityType<BlockEntity> SMOKER = register("smoker", Blocks.SMOKER);
    public static final BlockEntityType<BlockEntity> BLAST_FURNACE = register("blast_furnace", Blocks.BLAST_FURNACE);
    public static final BlockEntityType<BlockEntity> LECTERN = register("lectern", Blocks.LECTERN);
    public static final BlockEntityType<BlockEntity> BELL = register("bell", Blocks.BELL);
    public static final BlockEntityType<BlockEntity> JIGSAW = register("jigsaw", Blocks.JIGSAW);
    public static final BlockEntityType<BlockEntity> CAMPFIRE = register("campfire", Blocks.CAMPFIRE, Blocks.SOUL_CAMPFIRE);
    public static final BlockEntityType<BlockEntity> BEEHIVE = register("beehive", Blocks.BEE_NEST, Blocks.BEEHIVE);
    public static final BlockEntityType<BlockEntity> SCULK_SENSOR = register("sculk_sensor", Blocks.SCULK_SENSOR);
    public static final BlockEntityType<BlockEntity> CALIBRATED_SCULK_SENSOR = register("calibrated_sculk_sensor", Blocks.CALIBRATED_SCULK_SENSOR);
    public static final BlockEntityType<BlockEntity> SCULK_CATALYST = register("sculk_catalyst", Blocks.SCULK_CATALYST);
    public static final BlockEntityType<BlockEntity> SCULK_SHRIEKER = register("sculk_shrieker", Blocks.SCULK_SHRIEKER);
    public static final BlockEntityType<BlockEntity> CHISELED_BOOKSHELF = register("chiseled_bookshelf", Blocks.CHISELED_BOOKSHELF);
    public static final BlockEntityType<BlockEntity> BRUSHABLE_BLOCK = register("brushable_block", Blocks.SUSPICIOUS_SAND, Blocks.SUSPICIOUS_GRAVEL);
    public static final BlockEntityType<BlockEntity> DECORATED_POT = register("decorated_pot", Blocks.DECORATED_POT);
    public static final BlockEntityType<BlockEntity> CRAFTER = register("crafter", Blocks.CRAFTER);
    public static final BlockEntityType<BlockEntity> TRIAL_SPAWNER = register("trial_spawner", Blocks.TRIAL_SPAWNER);
    public static final BlockEntityType<BlockEntity> VAULT = register("vault", Blocks.VAULT);

    @Nullable private final BlockEntitySupplier<? extends T> factory;
    private final Set<Block> validBlocks;

    private BlockEntityType(@Nullable BlockEntitySupplier<? extends T> factory, Set<Block> validBlocks) {
        this.factory = factory;
        this.validBlocks = validBlocks;
    }

    private static <T extends BlockEntity> BlockEntityType<T> register(String id, BlockEntitySupplier<? extends T> factory, Block... blocks) {
        return Registry.register(BuiltInRegistries.BLOCK_ENTITY_TYPE, id, new BlockEntityType<>(factory, Set.of(blocks)));
    }

    // Types whose entity the stand-in keeps as a plain BlockEntity (nothing the mod reads beyond type, position and state).
    private static BlockEntityType<BlockEntity> register(String id, Block... blocks) { return register(id, (BlockEntitySupplier<BlockEntity>) null, blocks); }

    @SuppressWarnings("unchecked")
    @Nullable public T create(BlockPos pos, BlockState state) { return factory == null ? (T) new BlockEntity(this, pos, state) : factory.create(pos, state); }

    public boolean isValid(BlockState state) { return validBlocks.contains(state.getBlock()); }

    @Nullable public static ResourceLocation getKey(BlockEntityType<?> type) { return BuiltInRegistries.BLOCK_ENTITY_TYPE.getKey(type); }

    @FunctionalInterface
    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
