/*
 * Feeds data generation with registry entries built by the bootstrap methods of
 * FleshConfiguredFeatures and FleshPlaceFeatures. The parent provider writes them out as datapack
 * files for the the_flesh_that_hates namespace.
 */
package net.mcreator.thefleshthathates.datagen;

import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.mcreator.thefleshthathates.features.FleshConfiguredFeatures;
import net.mcreator.thefleshthathates.features.FleshPlaceFeatures;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;

public class FleshWGProvider extends DatapackBuiltinEntriesProvider {
    /**
     * Each m_254916_ call pairs a registry key with the bootstrap that fills it. The builder is
     * static, so every provider instance shares the same set.
     */
    public static final RegistrySetBuilder BUILDER = new RegistrySetBuilder().m_254916_(Registries.f_256911_, FleshConfiguredFeatures::bootstrap).m_254916_(Registries.f_256988_, FleshPlaceFeatures::bootstrap);
    public FleshWGProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The mod-id set limits generated output to entries in the the_flesh_that_hates namespace.
        super(output, registries, BUILDER, Set.of("the_flesh_that_hates"));
    }
}
