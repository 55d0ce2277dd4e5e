// Stand-in for the host's WorldData: the world-wide save data (world options and the vanilla End's dragon fight).
package net.minecraft.world.level.storage;

import net.minecraft.world.level.dimension.end.EndDragonFight;
import net.minecraft.world.level.levelgen.WorldOptions;

public class WorldData {
    private final WorldOptions options;
    private EndDragonFight.Data endDragonFight = EndDragonFight.Data.DEFAULT;

    public WorldData(WorldOptions options) { this.options = options; }

    public WorldOptions worldGenOptions() { return options; }

    public EndDragonFight.Data endDragonFightData() { return endDragonFight; }

    public void setEndDragonFightData(EndDragonFight.Data data) { endDragonFight = data; }
}
