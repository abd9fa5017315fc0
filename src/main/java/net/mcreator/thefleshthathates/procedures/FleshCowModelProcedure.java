/*
 * Supplies GeckoLib's model data for FleshCowEntity. Its overrides return constant animation,
 * geometry and texture locations under the the_flesh_that_hates namespace and never read the
 * entity.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.FleshCowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FleshCowModelProcedure extends AnimatedGeoModel<FleshCowEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshCowEntity entity) {
		// All three paths share the base name flesh_cow and differ only in folder and extension.
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_cow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshCowEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_cow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshCowEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_cow.png");
	}
}
