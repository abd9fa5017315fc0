/*
 * Supplies GeckoLib's model data for FleshHumanHybridEntity. The three overrides return fixed
 * animation JSON, geometry JSON and PNG texture locations in the the_flesh_that_hates namespace,
 * and none reads the entity.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.FleshHumanHybridEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FleshHumanHybridModelProcedure extends AnimatedGeoModel<FleshHumanHybridEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshHumanHybridEntity entity) {
		// Every hybrid entity gets the same files, because the argument is unused.
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_human_hybrid.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshHumanHybridEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_human_hybrid.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshHumanHybridEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_human_hybrid.png");
	}
}
