// Stand-in for the host's ClientLevel: the client's copy of the level the player is in; in single player it reads the server level's blocks and entities, as the sent chunks would show them.
package net.minecraft.client.multiplayer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class ClientLevel extends Level {
    private final ClientPacketListener connection;
    private final Level source;

    public ClientLevel(ClientPacketListener connection, Level source) {
        super(source.dimension(), source.registryAccess(), source.dimensionTypeRegistration(), true);
        this.connection = connection;
        this.source = source;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return source.getBlockState(pos);
    }

    @Override
    public RecipeManager getRecipeManager() {
        return source.getRecipeManager();
    }

    public Iterable<Entity> entitiesForRendering() {
        return source.getAllEntities();
    }
}
