/*
 * Supplies GeckoLib's model data for PlaquecontaminatorEntity. The three overrides ignore the
 * entity and return fixed locations in the the_flesh_that_hates namespace for its animation,
 * geometry and texture files.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.PlaquecontaminatorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class PlaquecontaminatorModelProcedure extends AnimatedGeoModel<PlaquecontaminatorEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaquecontaminatorEntity entity) {
		// A new location is built per call, and the same path is returned for every instance.
		return new ResourceLocation("the_flesh_that_hates", "animations/plaquecontaminator.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaquecontaminatorEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaquecontaminator.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaquecontaminatorEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/plaquecontaminator.png");
	}
}
