// Stand-in for the host's ResourceManager: finds a resource of the loaded packs (the classpath) by location.
package net.minecraft.server.packs.resources;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    Optional<Resource> getResource(ResourceLocation location);

    /** The client's assets: assets/<namespace>/<path> on the classpath. */
    ResourceManager CLIENT = location -> Optional.ofNullable(ResourceManager.class.getClassLoader()
            .getResource("assets/" + location.getNamespace() + "/" + location.getPath())).map(Resource::new);
}
