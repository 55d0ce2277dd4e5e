package net.renlatra.easycreate.mixin;

import net.minecraft.world.level.chunk.LevelChunk;
import net.renlatra.easycreate.theme.EcreateWorldPalette;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

// Noise, surface rules and carvers write sections directly; the finished chunk takes the palette.
@Mixin(LevelChunk.class)
class LevelChunkMixin {
    @Inject(method = "<init>(Lnet/minecraft/server/level/ServerLevel;Lnet/minecraft/world/level/chunk/ProtoChunk;Lnet/minecraft/world/level/chunk/LevelChunk$PostLoadProcessor;)V", at = @At("RETURN"))
    private void ecreate$palette(CallbackInfo ci) {
        EcreateWorldPalette.chunk((LevelChunk) (Object) this);
    }
}
