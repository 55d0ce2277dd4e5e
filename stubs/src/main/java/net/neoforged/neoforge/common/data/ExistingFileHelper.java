// Stand-in for the host's ExistingFileHelper: finds a file of the packs a data run knows (here the classpath, which holds none of vanilla's files).
package net.neoforged.neoforge.common.data;

import java.io.FileNotFoundException;
import java.net.URL;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.resources.Resource;

public class ExistingFileHelper {
    public Resource getResource(ResourceLocation location, PackType type, String suffix, String prefix) throws FileNotFoundException {
        URL url = getClass().getClassLoader().getResource(type.getDirectory() + "/" + location.getNamespace() + "/" + prefix + "/" + location.getPath() + suffix);
        if (url == null) throw new FileNotFoundException(location + " in " + prefix);
        return new Resource(url);
    }
}
