// Plain stand-in for Forge's registry: names to values both ways, a repeated name is refused; a defaulted
// registry (blocks, items) gives its default value for a name it does not hold.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> implements IForgeRegistry<V> {
    /** Every registry in the order the host fires their register events. */
    static final Map<ResourceKey<?>, ForgeRegistry<?>> ALL = new LinkedHashMap<>();

    private final ResourceKey<Registry<V>> key;
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();
    private final Map<V, ResourceLocation> keys = new IdentityHashMap<>();
    private final ResourceLocation defaultKey;

    ForgeRegistry(String name) {
        this(name, null);
    }

    ForgeRegistry(String name, String defaultKey) {
        this.key = ResourceKey.m_135788_(new ResourceLocation(name));
        this.defaultKey = defaultKey == null ? null : new ResourceLocation(defaultKey);
        ALL.put(key, this);
    }

    public static Collection<ForgeRegistry<?>> all() {
        ForgeRegistries.SOUND_EVENTS.getClass(); // the registries exist once ForgeRegistries is loaded
        return Collections.unmodifiableCollection(ALL.values());
    }

    @Override
    public ResourceKey<Registry<V>> getRegistryKey() {
        return key;
    }

    @Override
    public void register(ResourceLocation name, V value) {
        if (values.containsKey(name))
            throw new IllegalStateException("Duplicate registration " + name + " in " + key.m_135782_());
        values.put(name, value);
        keys.put(value, name);
    }

    @Override
    public V getValue(ResourceLocation name) {
        V value = values.get(name);
        return value != null || defaultKey == null ? value : values.get(defaultKey);
    }

    @Override
    public ResourceLocation getKey(V value) {
        // A value the registry does not hold gives null here, even in a defaulted registry, unlike
        // Forge's ForgeRegistry, which gives the default name.
        return keys.get(value);
    }

    @Override
    public boolean containsKey(ResourceLocation name) {
        return values.containsKey(name);
    }

    @Override
    public Set<ResourceLocation> getKeys() {
        return Collections.unmodifiableSet(values.keySet());
    }

    @Override
    public Collection<V> getValues() {
        return Collections.unmodifiableCollection(values.values());
    }

    @Override
    public Set<Map.Entry<ResourceKey<V>, V>> getEntries() {
        Set<Map.Entry<ResourceKey<V>, V>> entries = new LinkedHashSet<>();
        values.forEach((name, value) -> entries.add(Map.entry(ResourceKey.m_135785_(key, name), value)));
        return entries;
    }

    @Override
    public Iterator<V> iterator() {
        return getValues().iterator();
    }
}
