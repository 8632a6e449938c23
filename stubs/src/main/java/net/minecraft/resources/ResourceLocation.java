// Stand-in for Minecraft 1.21.8: a namespaced id (its constructor is private, as in the game).
package net.minecraft.resources;

public final class ResourceLocation {
    private final String namespace;
    private final String path;

    private ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /**
     * No characters are checked here, unlike the game, which throws for an invalid namespace or
     * path.
     */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) { return new ResourceLocation(namespace, path); }
    public static ResourceLocation withDefaultNamespace(String path) { return new ResourceLocation("minecraft", path); }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    @Override
    public boolean equals(Object o) { return o instanceof ResourceLocation r && r.toString().equals(toString()); }
    @Override
    public int hashCode() { return toString().hashCode(); }
    @Override
    public String toString() { return namespace + ":" + path; }
}
