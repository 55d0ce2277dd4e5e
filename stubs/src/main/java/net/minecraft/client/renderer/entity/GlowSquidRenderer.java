// Stand-in for the host's GlowSquidRenderer: the squid renderer with the glow squid texture.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SquidModel;
import net.minecraft.world.entity.Mob;

public class GlowSquidRenderer<T extends Mob> extends SquidRenderer<T> {
    public GlowSquidRenderer(EntityRendererProvider.Context context, SquidModel<T> model) {
        super(context, model, "glow_squid");
    }
}
