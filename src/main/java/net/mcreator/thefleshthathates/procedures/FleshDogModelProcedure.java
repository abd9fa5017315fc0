/*
 * Supplies GeckoLib's model data for FleshDogEntity. Each override returns a fixed location in the
 * the_flesh_that_hates namespace for the animation, geometry or texture file, and none reads the
 * entity.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.FleshDogEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FleshDogModelProcedure extends AnimatedGeoModel<FleshDogEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshDogEntity entity) {
		// The base name here is fleshdog, with no underscore, in all three paths.
		return new ResourceLocation("the_flesh_that_hates", "animations/fleshdog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshDogEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/fleshdog.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshDogEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/fleshdog.png");
	}
}
