// Stand-in for the host's SquidRenderer: the vanilla squid renderer, with the squid model it is given.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SquidModel;
import net.minecraft.world.entity.Mob;

public class SquidRenderer<T extends Mob> extends MobRenderer<T, SquidModel<T>> {
    public SquidRenderer(EntityRendererProvider.Context context, SquidModel<T> model) {
        this(context, model, "squid");
    }

    protected SquidRenderer(EntityRendererProvider.Context context, SquidModel<T> model, String name) {
        super(context, model, name);
    }
}
