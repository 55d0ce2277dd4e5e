// Stand-in for the host's WorldDataConfiguration: the data packs and features a new world starts with (the default set only).
package net.minecraft.world.level;

public record WorldDataConfiguration(String name) {
    public static final WorldDataConfiguration DEFAULT = new WorldDataConfiguration("default");
}
