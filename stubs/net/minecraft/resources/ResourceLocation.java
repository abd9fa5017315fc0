// Plain stand-in for Minecraft's ResourceLocation, written from the mod's calls.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {
    private final String namespace;
    private final String path;

    public ResourceLocation(String namespace, String path) {
        // Bad characters throw IllegalArgumentException here. The game throws
        // ResourceLocationException, so a caller that catches only that type will not catch this.
        if (!namespace.matches("[a-z0-9_.-]+"))
            throw new IllegalArgumentException("Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path);
        if (!path.matches("[a-z0-9/._-]+"))
            throw new IllegalArgumentException("Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path);
        this.namespace = namespace;
        this.path = path;
    }

    public ResourceLocation(String location) {
        // A text starting with ':' gets an empty namespace here and throws, while the game reads
        // ":stone" as minecraft:stone.
        this(location.contains(":") ? location.substring(0, location.indexOf(':')) : "minecraft",
                location.substring(location.indexOf(':') + 1));
    }

    /** tryParse: null when the text is not a valid location */
    public static ResourceLocation m_135820_(String location) {
        try {
            return new ResourceLocation(location);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** getNamespace */
    public String m_135827_() {
        return namespace;
    }

    /** getPath */
    public String m_135815_() {
        return path;
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public int compareTo(ResourceLocation other) {
        int byPath = path.compareTo(other.path);
        return byPath != 0 ? byPath : namespace.compareTo(other.namespace);
    }
}
