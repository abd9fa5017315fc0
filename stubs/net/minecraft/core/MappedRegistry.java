// Plain stand-in for Minecraft's MappedRegistry: a registry that stores its entries by key. The stand-in
// fills a data-driven registry from `data/<namespace>/<registry path>/<name>.json` on the classpath, read
// when a key is first asked for (the host reads the same files when the server starts).
package net.minecraft.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceKey<T>, Holder.Reference<T>> byKey = new LinkedHashMap<>();
    private final Function<JsonObject, T> decoder;

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this(key, null);
    }

    /** A registry whose entries are decoded from data files on the classpath. */
    public MappedRegistry(ResourceKey<? extends Registry<T>> key, Function<JsonObject, T> decoder) {
        this.key = key;
        this.decoder = decoder;
    }

    /** register */
    public Holder.Reference<T> m_255290_(ResourceKey<T> entryKey, T value) {
        Holder.Reference<T> holder = new Holder.Reference<>(entryKey, value);
        byKey.put(entryKey, holder);
        return holder;
    }

    @Override
    public ResourceKey<? extends Registry<T>> m_123023_() {
        return key;
    }

    @Override
    public synchronized Optional<Holder.Reference<T>> m_203636_(ResourceKey<T> entryKey) {
        Holder.Reference<T> holder = byKey.get(entryKey);
        if (holder == null && decoder != null) {
            ResourceLocation id = entryKey.m_135782_();
            String path = "data/" + id.m_135827_() + "/" + key.m_135782_().m_135815_() + "/" + id.m_135815_() + ".json";
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            try (InputStream in = (loader != null ? loader : MappedRegistry.class.getClassLoader()).getResourceAsStream(path)) {
                if (in != null) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    holder = m_255290_(entryKey, decoder.apply(json));
                }
            } catch (IOException e) {
                throw new IllegalStateException("Failed to read " + path, e);
            }
        }
        return Optional.ofNullable(holder);
    }

    public Map<ResourceKey<T>, Holder.Reference<T>> entries() {
        return byKey;
    }
}
