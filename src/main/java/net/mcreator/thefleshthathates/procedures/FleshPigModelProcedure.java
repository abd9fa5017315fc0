/*
 * Supplies GeckoLib's model data for FleshPigEntity. The three overrides return fixed animation,
 * geometry and texture locations in the the_flesh_that_hates namespace, whatever entity is given.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.FleshPigEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FleshPigModelProcedure extends AnimatedGeoModel<FleshPigEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshPigEntity entity) {
		// The base name flesh_pig is repeated in all three paths and differs only by folder and
		// extension.
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_pig.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshPigEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_pig.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshPigEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_pig.png");
	}
}
