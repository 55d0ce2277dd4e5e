// Stand-in for the host's SuspiciousStewEffects: the effects a suspicious stew gives.
package net.minecraft.world.item.component;

import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;

public record SuspiciousStewEffects(List<MobEffectInstance> effects) {
    public static final SuspiciousStewEffects EMPTY = new SuspiciousStewEffects(List.of());
}
