/*
 * Supplies the flesh tree configured feature to the sapling growth logic of AbstractTreeGrower.
 */
package net.mcreator.thefleshthathates.features.tree;

import net.mcreator.thefleshthathates.features.FleshConfiguredFeatures;
import net.minecraft.resources.ResourceKey;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.grower.AbstractTreeGrower;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

import org.jetbrains.annotations.Nullable;

public class FleshTreeGrower extends AbstractTreeGrower {
	@Nullable
	@Override
	protected ResourceKey<ConfiguredFeature<?, ?>> m_213888_(RandomSource random, boolean hasFlowers) {
		// The same key comes back whatever the random source or flower flag, so every growth uses
		// one tree.
		return FleshConfiguredFeatures.FLESHTREE_KEY;
	}
}
