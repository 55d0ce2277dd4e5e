/*
 * During themed behaviour, ore blocks written straight into chunk sections are swapped for their
 * palette states.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

// Ores skip setBlock; the region scope tells a themed world.
@Mixin(targets = "net.minecraft.world.level.levelgen.feature.OreFeature")
class OreFeatureMixin {
    /**
     * In LevelChunkSection.setBlockState(x, y, z, state, ...), indexes 0 to 2 are the coordinates
     * and index 3 is the state.
     */
    @ModifyArg(method = "doPlace", at = @At(value = "INVOKE", target = "Lnet/minecraft/world/level/chunk/LevelChunkSection;setBlockState"), index = 3)
    private BlockState ecreate$ore(BlockState state) {
        return ThemeHooks.inThemedBehavior() ? EcreateWorldPalette.state(state) : state;
    }
}
