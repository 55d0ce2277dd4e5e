// Stand-in for the host's BlockSetType: the named material sets of doors, trapdoors, buttons and pressure plates.
package net.minecraft.world.level.block.state.properties;

/**
 * Keeps only a name; Minecraft's record also carries sounds, whether a hand can open it and its
 * pressure plate sensitivity.
 */
public record BlockSetType(String name) {
    public static final BlockSetType OAK = new BlockSetType("oak");
    public static final BlockSetType SPRUCE = new BlockSetType("spruce");
    public static final BlockSetType BIRCH = new BlockSetType("birch");
    public static final BlockSetType ACACIA = new BlockSetType("acacia");
    public static final BlockSetType CHERRY = new BlockSetType("cherry");
    public static final BlockSetType JUNGLE = new BlockSetType("jungle");
    public static final BlockSetType DARK_OAK = new BlockSetType("dark_oak");
    public static final BlockSetType CRIMSON = new BlockSetType("crimson");
    public static final BlockSetType WARPED = new BlockSetType("warped");
    public static final BlockSetType MANGROVE = new BlockSetType("mangrove");
    public static final BlockSetType BAMBOO = new BlockSetType("bamboo");
    public static final BlockSetType IRON = new BlockSetType("iron");
    public static final BlockSetType COPPER = new BlockSetType("copper");
    public static final BlockSetType GOLD = new BlockSetType("gold");
    public static final BlockSetType STONE = new BlockSetType("stone");
    public static final BlockSetType POLISHED_BLACKSTONE = new BlockSetType("polished_blackstone");
}
