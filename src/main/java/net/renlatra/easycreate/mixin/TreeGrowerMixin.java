package net.renlatra.easycreate.mixin;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.TreeGrower;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.renlatra.easycreate.theme.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

@Mixin(TreeGrower.class)
abstract class TreeGrowerMixin {
    @Inject(method = "growTree", at = @At("HEAD"))
    private void ecreate$enter(ServerLevel level, ChunkGenerator generator, BlockPos pos, BlockState state, RandomSource random, CallbackInfoReturnable<Boolean> cir) {
        HookScopes.push(ThemeHooks.enterTree(state));
    }

    @Inject(method = "growTree", at = @At("RETURN"))
    private void ecreate$restore(CallbackInfoReturnable<Boolean> cir) {
        ThemeHooks.restoreScope(HookScopes.pop());
    }
}
