// Stand-in for the host's EntityDataSerializers: the value types synced entity data uses.
package net.minecraft.network.syncher;

public final class EntityDataSerializers {
    public static final EntityDataSerializer<Integer> INT = new EntityDataSerializer<>() { };

    private EntityDataSerializers() {
    }
}
