// Stand-in for the host's VaultState: the state of a vault.
package net.minecraft.world.level.block.entity.vault;

import java.util.Locale;
import net.minecraft.util.StringRepresentable;

public enum VaultState implements StringRepresentable {
    INACTIVE, ACTIVE, UNLOCKING, EJECTING;

    @Override public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
