/*
 * Supplies GeckoLib's model data for FleshVillagerEntity. Each of the three overrides returns a
 * fixed location in the the_flesh_that_hates namespace, for the animation JSON, the geometry JSON
 * or the PNG texture, and the entity goes unused.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.FleshVillagerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FleshVillagerModelProcedure extends AnimatedGeoModel<FleshVillagerEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshVillagerEntity entity) {
		// The base name flesh_villager is the same across the animations, geo and
		// textures/entities paths.
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_villager.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshVillagerEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_villager.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshVillagerEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_villager.png");
	}
}
