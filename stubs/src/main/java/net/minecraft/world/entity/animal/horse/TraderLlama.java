// Stand-in for the host's TraderLlama: the vanilla mob class its EntityType builds.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class TraderLlama extends Llama {
    public TraderLlama(EntityType<? extends TraderLlama> type, Level level) { super(type, level); }
}
