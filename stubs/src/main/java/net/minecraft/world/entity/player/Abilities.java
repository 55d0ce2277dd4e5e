// Stand-in for the host's Abilities: what a player's game mode allows (invulnerable, flight, instant building).
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean invulnerable;
    public boolean flying;
    public boolean mayfly;
    public boolean instabuild;
    public boolean mayBuild = true;
}
