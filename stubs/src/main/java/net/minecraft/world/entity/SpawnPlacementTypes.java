// Stand-in for the host's SpawnPlacementTypes: the vanilla spawn placement kinds.
package net.minecraft.world.entity;

public final class SpawnPlacementTypes {
    public static final SpawnPlacementType ON_GROUND = new SpawnPlacementType() { };
    public static final SpawnPlacementType IN_WATER = new SpawnPlacementType() { };
    public static final SpawnPlacementType IN_LAVA = new SpawnPlacementType() { };
    public static final SpawnPlacementType NO_RESTRICTIONS = new SpawnPlacementType() { };

    private SpawnPlacementTypes() {
    }
}
