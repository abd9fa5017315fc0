/*
 * Defines the flesh tree as a configured feature. Its key is created in the configured-feature
 * registry when the class loads, and bootstrap pairs that key with a tree feature and its
 * configuration. FleshTreeGrower returns this same key, so the id used here and the one used for
 * growth always match.
 */
package net.mcreator.thefleshthathates.features;

import net.mcreator.thefleshthathates.init.TheFleshThatHatesModBlocks;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

public class FleshConfiguredFeatures {

    // Flesh Tree
    public static final ResourceKey<ConfiguredFeature<?, ?>> FLESHTREE_KEY = registerKey("fleshtree");

    public static void bootstrap(BootstapContext<ConfiguredFeature<?, ?>> context) {
        // Debug message to check initialisation
        System.out.println("Initializing Flesh Tree Configured Features");

        // The generic bounds on register force the feature to accept a TreeConfiguration. Trunk
        // blocks come from FLESH_TREE and leaves from FLESH_FOLIAGE. The trunk placer takes a base
        // height of 5 plus random extras of 0 to 4 and 0 to 3, so trunks run 5 to 12 blocks.
        register(context, FLESHTREE_KEY, Feature.f_65760_, new TreeConfiguration.TreeConfigurationBuilder(
                BlockStateProvider.m_191382_(TheFleshThatHatesModBlocks.FLESH_TREE.get()), // Trunk
                new StraightTrunkPlacer(5, 4, 3), // Tree shape
                BlockStateProvider.m_191382_(TheFleshThatHatesModBlocks.FLESH_FOLIAGE.get()), // Leaves
                new BlobFoliagePlacer(ConstantInt.m_146483_(3), ConstantInt.m_146483_(2), 3), // Leaf placement
                new TwoLayersFeatureSize(1, 0, 2) // Feature size rules
        ).m_68251_());

        // Debug message to confirm the configured features are registered
        System.out.println("Flesh Tree Configured Features Initialized");
    }

    public static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        // Keys are namespaced under the_flesh_that_hates, so "fleshtree" becomes
        // the_flesh_that_hates:fleshtree in the configured-feature registry.
        return ResourceKey.m_135785_(Registries.f_256911_, new ResourceLocation("the_flesh_that_hates", name));
    }

    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(
            BootstapContext<ConfiguredFeature<?, ?>> context, ResourceKey<ConfiguredFeature<?, ?>> key,
            F feature, FC configuration) {
        context.m_255272_(key, new ConfiguredFeature<>(feature, configuration));
    }
}
