/*
 * Supplies GeckoLib's model data for FleshHumanEntity. Its three overrides ignore the entity and
 * return fixed locations in the the_flesh_that_hates namespace for the animation, geometry and
 * texture files.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.FleshHumanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FleshHumanModelProcedure extends AnimatedGeoModel<FleshHumanEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshHumanEntity entity) {
		// All three paths use the base name flesh_human, under animations, geo and
		// textures/entities.
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_human.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshHumanEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_human.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshHumanEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_human.png");
	}
}
