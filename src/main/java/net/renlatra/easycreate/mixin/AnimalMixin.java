package net.renlatra.easycreate.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.Animal;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin(Animal.class)
class AnimalMixin {
    @Redirect(method = "spawnChildFromBreeding", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/entity/animal/Animal;getBreedOffspring"))
    private AgeableMob ecreate$offspring(Animal parent, ServerLevel level, AgeableMob mate) {
        return ThemedMobHooks.offspring(parent.getBreedOffspring(level, mate), parent);
    }
}
