/*
 * Lets ThemedMobHooks.offspring choose the child for each listed breedable mob, villagers
 * included, after vanilla getBreedOffspring has made its own. Each listed class is a separate
 * target. A class left off the list is affected only where it uses the getBreedOffspring of a
 * listed class.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.animal.axolotl.*;
import net.minecraft.world.entity.animal.camel.*;
import net.minecraft.world.entity.animal.goat.*;
import net.minecraft.world.entity.animal.horse.*;
import net.minecraft.world.entity.animal.sniffer.*;
import net.minecraft.world.entity.monster.Strider;
import net.minecraft.world.entity.monster.hoglin.Hoglin;
import net.minecraft.world.entity.npc.Villager;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

// Breeding, villagers' too, and direct calls all make the child here.
@Mixin({Axolotl.class, Bee.class, Camel.class, Cat.class, Chicken.class, Cow.class, MushroomCow.class, Donkey.class, Fox.class, Goat.class,
        Hoglin.class, Horse.class, Llama.class, Mule.class, Ocelot.class, Panda.class, Pig.class, PolarBear.class, Rabbit.class, Sheep.class,
        SkeletonHorse.class, Sniffer.class, Strider.class, Turtle.class, Villager.class, Wolf.class, ZombieHorse.class})
class BreedersMixin {
    @Inject(method = "getBreedOffspring", at = @At("RETURN"), cancellable = true)
    private void ecreate$offspring(ServerLevel level, AgeableMob mate, CallbackInfoReturnable<AgeableMob> cir) {
        // The vanilla result, which can be null, goes in together with the parent the method was
        // called on. The mate is not passed along.
        cir.setReturnValue(ThemedMobHooks.offspring(cir.getReturnValue(), (AgeableMob) (Object) this));
    }
}
