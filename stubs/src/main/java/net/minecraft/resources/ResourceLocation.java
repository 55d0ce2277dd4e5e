// Stand-in for the host's ResourceLocation: a namespaced id.
package net.minecraft.resources;

public final class ResourceLocation implements Comparable<ResourceLocation> {
    public static final com.mojang.serialization.Codec<ResourceLocation> CODEC = com.mojang.serialization.Codec.STRING.comapFlatMap(id -> {
        ResourceLocation parsed = tryParse(id);
        return parsed != null ? com.mojang.serialization.DataResult.success(parsed) : com.mojang.serialization.DataResult.error(() -> "Not a valid resource location: " + id);
    }, ResourceLocation::toString);
    private final String namespace;
    private final String path;

    private ResourceLocation(String namespace, String path) {
        // This throws IllegalArgumentException, while the game throws its own
        // ResourceLocationException.
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]*"))
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in location: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return new ResourceLocation("minecraft", path);
    }

    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        // An id that starts with a colon fails here because its namespace is empty, while the game
        // reads it with the minecraft namespace.
        return colon < 0 ? withDefaultNamespace(id) : new ResourceLocation(id.substring(0, colon), id.substring(colon + 1));
    }

    public static ResourceLocation tryParse(String id) {
        try {
            return parse(id);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public String getNamespace() { return namespace; }

    public String getPath() { return path; }

    public ResourceLocation withPath(String path) { return new ResourceLocation(namespace, path); }

    public ResourceLocation withPrefix(String prefix) { return new ResourceLocation(namespace, prefix + path); }

    public ResourceLocation withPath(java.util.function.UnaryOperator<String> path) { return new ResourceLocation(namespace, path.apply(this.path)); }

    public ResourceLocation withSuffix(String suffix) { return new ResourceLocation(namespace, path + suffix); }

    @Override public String toString() { return namespace + ":" + path; }

    @Override public boolean equals(Object o) {
        return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }

    @Override public int compareTo(ResourceLocation o) {
        int c = path.compareTo(o.path);
        return c != 0 ? c : namespace.compareTo(o.namespace);
    }
}
