// Stand-in for the host's MapColor: the named map colours blocks are given (by their vanilla ids).
package net.minecraft.world.level.material;

public final class MapColor {
    public static final MapColor NONE = new MapColor(0);
    public static final MapColor SAND = new MapColor(2);
    public static final MapColor WOOL = new MapColor(3);
    public static final MapColor METAL = new MapColor(6);
    public static final MapColor PLANT = new MapColor(7);
    public static final MapColor SNOW = new MapColor(8);
    public static final MapColor DIRT = new MapColor(10);
    public static final MapColor STONE = new MapColor(11);
    public static final MapColor WATER = new MapColor(12);
    public static final MapColor WOOD = new MapColor(13);
    public static final MapColor QUARTZ = new MapColor(14);
    public static final MapColor COLOR_ORANGE = new MapColor(15);
    public static final MapColor COLOR_MAGENTA = new MapColor(16);
    public static final MapColor COLOR_LIGHT_BLUE = new MapColor(17);
    public static final MapColor COLOR_YELLOW = new MapColor(18);
    public static final MapColor COLOR_LIGHT_GREEN = new MapColor(19);
    public static final MapColor COLOR_PINK = new MapColor(20);
    public static final MapColor COLOR_GRAY = new MapColor(21);
    public static final MapColor COLOR_LIGHT_GRAY = new MapColor(22);
    public static final MapColor COLOR_CYAN = new MapColor(23);
    public static final MapColor COLOR_PURPLE = new MapColor(24);
    public static final MapColor COLOR_BLUE = new MapColor(25);
    public static final MapColor COLOR_BROWN = new MapColor(26);
    public static final MapColor COLOR_GREEN = new MapColor(27);
    public static final MapColor COLOR_RED = new MapColor(28);
    public static final MapColor COLOR_BLACK = new MapColor(29);
    public static final MapColor DIAMOND = new MapColor(31);
    public static final MapColor EMERALD = new MapColor(33);
    public static final MapColor PODZOL = new MapColor(34);
    public static final MapColor TERRACOTTA_WHITE = new MapColor(36);
    public static final MapColor TERRACOTTA_PINK = new MapColor(42);
    public static final MapColor TERRACOTTA_GRAY = new MapColor(43);
    public static final MapColor TERRACOTTA_LIGHT_GRAY = new MapColor(44);
    public static final MapColor CRIMSON_STEM = new MapColor(53);
    public static final MapColor WARPED_NYLIUM = new MapColor(55);
    public static final MapColor WARPED_STEM = new MapColor(56);
    public static final MapColor DEEPSLATE = new MapColor(59);

    /**
     * Only the id is kept in this stub, unlike the game's MapColor, which also holds each colour's
     * RGB value and lets a colour be looked up by its id.
     */
    public final int id;

    private MapColor(int id) { this.id = id; }
}
