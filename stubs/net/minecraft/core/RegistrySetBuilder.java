// Plain stand-in for Minecraft's RegistrySetBuilder, written from the mod's calls: the bootstraps
// that fill data-driven registries with built-in entries, kept per registry in the order added.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<RegistryStub<?>> entries = new ArrayList<>();

    /** add */
    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        this.entries.add(new RegistryStub<>(key, bootstrap));
        return this;
    }

    /**
     * Stand-in for build: runs the bootstraps added for that registry, each entry registered into
     * the given registry.
     */
    @SuppressWarnings("unchecked")
    public <T> void runBootstraps(ResourceKey<? extends Registry<T>> key, MappedRegistry<T> registry) {
        for (RegistryStub<?> stub : this.entries) {
            if (stub.key().equals(key))
                ((RegistryBootstrap<T>) stub.bootstrap()).m_254882_(registry::m_255290_);
        }
    }

    /** The registries that have bootstraps, in the order added. */
    public List<ResourceKey<? extends Registry<?>>> registryKeys() {
        List<ResourceKey<? extends Registry<?>>> keys = new ArrayList<>();
        for (RegistryStub<?> stub : this.entries)
            if (!keys.contains(stub.key()))
                keys.add(stub.key());
        return keys;
    }

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        /** run */
        void m_254882_(BootstapContext<T> context);
    }

    private record RegistryStub<T>(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
    }
}
