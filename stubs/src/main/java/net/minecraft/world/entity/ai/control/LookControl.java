// Stand-in for the host's LookControl: where a mob wants to look (the head is not turned in the stand-in).
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class LookControl {
    private Vec3 wanted;

    public void setLookAt(Entity entity, float maxYawChange, float maxPitchChange) { wanted = entity.getEyePosition(); }
}
