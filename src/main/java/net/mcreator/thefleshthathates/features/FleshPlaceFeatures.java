package net.mcreator.thefleshthathates.features;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

/**
 * Placed features of the flesh features, written by the data run beside FleshConfiguredFeatures. The
 * flesh tree grows only from its sapling, so none is placed in the world yet.
 */
public class FleshPlaceFeatures {

    public static void bootstrap(BootstapContext<PlacedFeature> context) {
    }
}
