// Stand-in for the host's Foods: vanilla food values (minecraft-data 1.21.1 foods).
package net.minecraft.world.food;

/**
 * Each entry keeps only nutrition and the final saturation, which is nutrition × modifier × 2
 * (APPLE: 4 × 0.3 × 2 = 2.4); the real values also carry effects and eating flags.
 */
public final class Foods {
    public static final FoodProperties APPLE = new FoodProperties(4, 2.4F);
    public static final FoodProperties BAKED_POTATO = new FoodProperties(5, 6F);
    public static final FoodProperties BEEF = new FoodProperties(3, 1.8F);
    public static final FoodProperties BEETROOT = new FoodProperties(1, 1.2F);
    public static final FoodProperties BEETROOT_SOUP = new FoodProperties(6, 7.2F);
    public static final FoodProperties BREAD = new FoodProperties(5, 6F);
    public static final FoodProperties CARROT = new FoodProperties(3, 3.6F);
    public static final FoodProperties CHICKEN = new FoodProperties(2, 1.2F);
    public static final FoodProperties CHORUS_FRUIT = new FoodProperties(4, 2.4F);
    public static final FoodProperties COD = new FoodProperties(2, 0.4F);
    public static final FoodProperties COOKED_BEEF = new FoodProperties(8, 12.8F);
    public static final FoodProperties COOKED_CHICKEN = new FoodProperties(6, 7.2F);
    public static final FoodProperties COOKED_COD = new FoodProperties(5, 6F);
    public static final FoodProperties COOKED_MUTTON = new FoodProperties(6, 9.6F);
    public static final FoodProperties COOKED_PORKCHOP = new FoodProperties(8, 12.8F);
    public static final FoodProperties COOKED_RABBIT = new FoodProperties(5, 6F);
    public static final FoodProperties COOKED_SALMON = new FoodProperties(6, 9.6F);
    public static final FoodProperties COOKIE = new FoodProperties(2, 0.4F);
    public static final FoodProperties DRIED_KELP = new FoodProperties(1, 0.6F);
    /**
     * The real one also gives regeneration, absorption, resistance and fire resistance, and can be
     * eaten when full.
     */
    public static final FoodProperties ENCHANTED_GOLDEN_APPLE = new FoodProperties(4, 9.6F);
    public static final FoodProperties GLOW_BERRIES = new FoodProperties(2, 0.4F);
    public static final FoodProperties GOLDEN_APPLE = new FoodProperties(4, 9.6F);
    public static final FoodProperties GOLDEN_CARROT = new FoodProperties(6, 14.4F);
    public static final FoodProperties HONEY_BOTTLE = new FoodProperties(6, 1.2F);
    public static final FoodProperties MELON_SLICE = new FoodProperties(2, 1.2F);
    public static final FoodProperties MUSHROOM_STEW = new FoodProperties(6, 7.2F);
    public static final FoodProperties MUTTON = new FoodProperties(2, 1.2F);
    public static final FoodProperties POISONOUS_POTATO = new FoodProperties(2, 1.2F);
    public static final FoodProperties PORKCHOP = new FoodProperties(3, 1.8F);
    public static final FoodProperties POTATO = new FoodProperties(1, 0.6F);
    public static final FoodProperties PUFFERFISH = new FoodProperties(1, 0.2F);
    public static final FoodProperties PUMPKIN_PIE = new FoodProperties(8, 4.8F);
    public static final FoodProperties RABBIT = new FoodProperties(3, 1.8F);
    public static final FoodProperties RABBIT_STEW = new FoodProperties(10, 12F);
    public static final FoodProperties ROTTEN_FLESH = new FoodProperties(4, 0.8F);
    public static final FoodProperties SALMON = new FoodProperties(2, 0.4F);
    public static final FoodProperties SPIDER_EYE = new FoodProperties(2, 3.2F);
    public static final FoodProperties SUSPICIOUS_STEW = new FoodProperties(6, 7.2F);
    public static final FoodProperties SWEET_BERRIES = new FoodProperties(2, 0.4F);
    public static final FoodProperties TROPICAL_FISH = new FoodProperties(1, 0.2F);

    private Foods() {
    }
}
