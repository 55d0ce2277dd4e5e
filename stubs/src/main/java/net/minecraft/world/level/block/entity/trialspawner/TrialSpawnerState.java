// Stand-in for the host's TrialSpawnerState: the state of a trial spawner.
package net.minecraft.world.level.block.entity.trialspawner;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum TrialSpawnerState implements StringRepresentable {
    INACTIVE, WAITING_FOR_PLAYERS, ACTIVE, WAITING_FOR_REWARD_EJECTION, EJECTING_REWARD, COOLDOWN;

    @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
