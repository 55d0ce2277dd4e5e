// Stand-in for the host's ProjectileImpactEvent.
package net.neoforged.neoforge.event.entity;

public class ProjectileImpactEvent {
}
