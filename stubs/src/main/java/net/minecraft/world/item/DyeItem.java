// Stand-in for the host's DyeItem: a dye of one colour; each new dye becomes its colour's lookup entry.
package net.minecraft.world.item;

import java.util.EnumMap;
import java.util.Map;

public class DyeItem extends Item {
    private static final Map<DyeColor, DyeItem> ITEM_BY_COLOR = new EnumMap<>(DyeColor.class);

    public DyeItem(DyeColor dyeColor, Properties properties) {
        super(properties);
        ITEM_BY_COLOR.put(dyeColor, this);
    }

    public static DyeItem byColor(DyeColor color) { return ITEM_BY_COLOR.get(color); }
}
