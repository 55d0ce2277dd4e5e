// Stand-in for the host's InstrumentItem: a horn playing one of a tag's instruments.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;

public class InstrumentItem extends Item {
    private final TagKey<Instrument> instruments;

    public InstrumentItem(Properties properties, TagKey<Instrument> instruments) {
        super(properties);
        this.instruments = instruments;
    }
}
