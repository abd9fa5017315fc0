/*
 * Supplies GeckoLib's model data for PlaqueincubatoroneEntity. Each of the three overrides returns
 * a fixed location in the the_flesh_that_hates namespace, for the animation, geometry or texture
 * file, and none reads the entity.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class PlaqueincubatoroneModelProcedure extends AnimatedGeoModel<PlaqueincubatoroneEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaqueincubatoroneEntity entity) {
		// A new location object is created on every call, and its path is the same for each
		// instance.
		return new ResourceLocation("the_flesh_that_hates", "animations/plaqueincubatorone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaqueincubatoroneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaqueincubatorone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaqueincubatoroneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/plaqueincubatorone.png");
	}
}
