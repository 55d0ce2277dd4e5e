// Stand-in for the host's SoundType: the named sound sets blocks are given (no sound is played).
package net.minecraft.world.level.block;

/**
 * Unlike the game's SoundType, which holds volume, pitch and break, step, place, hit and fall
 * sounds, each constant here only holds a name, which toString returns.
 */
public final class SoundType {
    public static final SoundType AMETHYST = new SoundType("amethyst");
    public static final SoundType AMETHYST_CLUSTER = new SoundType("amethyst_cluster");
    public static final SoundType AZALEA_LEAVES = new SoundType("azalea_leaves");
    public static final SoundType BAMBOO_WOOD = new SoundType("bamboo_wood");
    public static final SoundType CALCITE = new SoundType("calcite");
    public static final SoundType CANDLE = new SoundType("candle");
    public static final SoundType CHERRY_WOOD = new SoundType("cherry_wood");
    public static final SoundType COPPER = new SoundType("copper");
    public static final SoundType CROP = new SoundType("crop");
    public static final SoundType DEEPSLATE = new SoundType("deepslate");
    public static final SoundType GLASS = new SoundType("glass");
    public static final SoundType GRASS = new SoundType("grass");
    public static final SoundType LARGE_AMETHYST_BUD = new SoundType("large_amethyst_bud");
    public static final SoundType MEDIUM_AMETHYST_BUD = new SoundType("medium_amethyst_bud");
    public static final SoundType METAL = new SoundType("metal");
    public static final SoundType POWDER_SNOW = new SoundType("powder_snow");
    public static final SoundType SCAFFOLDING = new SoundType("scaffolding");
    public static final SoundType SCULK = new SoundType("sculk");
    public static final SoundType SCULK_CATALYST = new SoundType("sculk_catalyst");
    public static final SoundType SCULK_SENSOR = new SoundType("sculk_sensor");
    public static final SoundType SCULK_SHRIEKER = new SoundType("sculk_shrieker");
    public static final SoundType SCULK_VEIN = new SoundType("sculk_vein");
    public static final SoundType SMALL_AMETHYST_BUD = new SoundType("small_amethyst_bud");
    public static final SoundType STEM = new SoundType("stem");
    public static final SoundType STONE = new SoundType("stone");
    public static final SoundType TUFF = new SoundType("tuff");
    public static final SoundType WOOD = new SoundType("wood");

    private final String name;

    private SoundType(String name) { this.name = name; }

    @Override public String toString() { return name; }
}
