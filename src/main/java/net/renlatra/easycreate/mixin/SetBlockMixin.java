/*
 * Passes each state placed through Level or WorldGenRegion setBlock to ThemedMobHooks.palette,
 * together with the level it goes into.
 */
package net.renlatra.easycreate.mixin;

import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.renlatra.easycreate.theme.ThemedMobHooks;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;

@Mixin({Level.class, WorldGenRegion.class})
class SetBlockMixin {
    @ModifyVariable(method = "setBlock(Lnet/minecraft/core/BlockPos;Lnet/minecraft/world/level/block/state/BlockState;II)Z", at = @At("HEAD"), argsOnly = true)
    private BlockState ecreate$palette(BlockState state) {
        // Both targets implement LevelAccessor, so the cast holds for each of them.
        return ThemedMobHooks.palette((LevelAccessor) this, state);
    }
}
