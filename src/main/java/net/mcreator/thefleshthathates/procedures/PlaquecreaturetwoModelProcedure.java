/*
 * Supplies GeckoLib's model data for PlaquecreaturetwoEntity. The overrides return constant
 * animation, geometry and texture locations in the the_flesh_that_hates namespace and ignore the
 * entity argument.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.PlaquecreaturetwoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class PlaquecreaturetwoModelProcedure extends AnimatedGeoModel<PlaquecreaturetwoEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaquecreaturetwoEntity entity) {
		// The base name plaquecreaturetwo is repeated in all three paths, under animations, geo
		// and textures/entities.
		return new ResourceLocation("the_flesh_that_hates", "animations/plaquecreaturetwo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaquecreaturetwoEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaquecreaturetwo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaquecreaturetwoEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/plaquecreaturetwo.png");
	}
}
