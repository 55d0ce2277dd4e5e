/*
 * Stops a plant from registering in a vanilla pot that has a themed copy, when the plant block
 * itself is themed.
 */
package net.renlatra.easycreate.mixin;

import java.util.function.Supplier;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

// A vanilla pot with a themed copy leaves themed plants to that copy.
@Mixin(FlowerPotBlock.class)
class FlowerPotBlockMixin {
    @Inject(method = "addPlant", at = @At("HEAD"), cancellable = true)
    private void ecreate$plant(ResourceLocation plant, Supplier<? extends Block> pot, CallbackInfo ci) {
        // The plant id is looked up in the block registry, and both tests must hold. Cancelling at
        // HEAD skips the whole registration, so the pot keeps no entry for that plant.
        if (ThemedBlocks.of((Block) (Object) this) != null && ThemeHooks.isThemed(BuiltInRegistries.BLOCK.get(plant))) ci.cancel();
    }
}
