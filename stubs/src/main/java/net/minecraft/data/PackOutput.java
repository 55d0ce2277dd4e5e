// Stand-in for the host's PackOutput: the output folder of a data run and the paths of its files (data/<ns>/<kind>/<path>.json).
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public Path getOutputFolder(Target target) { return outputFolder.resolve(target.directory); }

    public PathProvider createPathProvider(Target target, String kind) { return new PathProvider(this, target, kind); }

    public PathProvider createRegistryElementsPathProvider(ResourceKey<? extends Registry<?>> registry) { return createPathProvider(Target.DATA_PACK, registry.location().getPath()); }

    public PathProvider createRegistryTagsPathProvider(ResourceKey<? extends Registry<?>> registry) { return createPathProvider(Target.DATA_PACK, "tags/" + registry.location().getPath()); }

    public enum Target {
        DATA_PACK("data"), RESOURCE_PACK("assets"), REPORTS("reports");

        final String directory;

        Target(String directory) {
            this.directory = directory;
        }
    }

    public static class PathProvider {
        private final Path root;
        private final String kind;

        PathProvider(PackOutput output, Target target, String kind) {
            this.root = output.getOutputFolder(target);
            this.kind = kind;
        }

        public Path file(ResourceLocation id, String extension) { return root.resolve(id.getNamespace()).resolve(kind).resolve(id.getPath() + "." + extension); }

        public Path json(ResourceLocation id) { return file(id, "json"); }
    }
}
