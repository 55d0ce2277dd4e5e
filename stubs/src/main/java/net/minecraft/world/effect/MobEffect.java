// Stand-in for the host's MobEffect: an effect kind, with what it does the moment it starts (absorption's extra hearts).
package net.minecraft.world.effect;

import java.util.function.ObjIntConsumer;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class MobEffect {
    private final MobEffectCategory category;
    private final ObjIntConsumer<LivingEntity> onStart;

    protected MobEffect(MobEffectCategory category, ObjIntConsumer<LivingEntity> onStart) {
        this.category = category;
        this.onStart = onStart;
    }

    public void onEffectStarted(LivingEntity entity, int amplifier) { onStart.accept(entity, amplifier); }

    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.MOB_EFFECT.getKey(this);
        return "effect." + id.getNamespace() + "." + id.getPath();
    }
}
