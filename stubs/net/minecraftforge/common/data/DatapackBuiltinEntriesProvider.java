// Plain stand-in for Forge's DatapackBuiltinEntriesProvider, written from the mod's calls: writes the
// entries the builder's bootstraps register under the given mod ids as data files,
// data/<namespace>/<registry path>/<name>.json. Only configured features can be encoded.
package net.minecraftforge.common.data;

import com.google.gson.JsonElement;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.MappedRegistry;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registries;
    private final RegistrySetBuilder datapackEntriesBuilder;
    private final Set<String> modIds;

    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder datapackEntriesBuilder, Set<String> modIds) {
        this.output = output;
        this.registries = registries;
        this.datapackEntriesBuilder = datapackEntriesBuilder;
        this.modIds = modIds;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public CompletableFuture<?> m_213708_(CachedOutput cache) {
        // The lookup this future yields is never read; entries come only from running the
        // builder's bootstraps into new empty registries. Forge's provider instead builds its
        // lookup from the given registries patched with the builder.
        return registries.thenCompose(lookup -> {
            List<CompletableFuture<?>> writes = new ArrayList<>();
            for (ResourceKey<? extends Registry<?>> key : datapackEntriesBuilder.registryKeys()) {
                MappedRegistry registry = new MappedRegistry(key);
                datapackEntriesBuilder.runBootstraps((ResourceKey) key, registry);
                ((MappedRegistry<?>) registry).entries().forEach((entryKey, holder) -> {
                    ResourceLocation id = entryKey.m_135782_();
                    // The folder is the registry's path alone. Forge's generator also puts a
                    // non-minecraft registry's namespace in front, as in forge/biome_modifier.
                    if (modIds.contains(id.m_135827_()))
                        writes.add(DataProvider.m_253162_(cache, encode(holder.m_203334_()),
                                output.m_245114_().resolve("data/" + id.m_135827_() + "/" + key.m_135782_().m_135815_() + "/" + id.m_135815_() + ".json")));
                });
            }
            return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
        });
    }

    private static JsonElement encode(Object value) {
        if (value instanceof ConfiguredFeature<?, ?> feature)
            return feature.toJson();
        throw new IllegalStateException("No encoding for " + value);
    }

    @Override
    public String m_6055_() {
        return "Registries";
    }
}
