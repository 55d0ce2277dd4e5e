// Stand-in for the host's Pose.
package net.minecraft.world.entity;

public class Pose {
}
