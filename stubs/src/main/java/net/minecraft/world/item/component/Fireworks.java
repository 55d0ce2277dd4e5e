// Stand-in for the host's Fireworks: a rocket's flight duration and explosions.
package net.minecraft.world.item.component;

import java.util.List;

public record Fireworks(int flightDuration, List<Object> explosions) {
}
