/*
 * Supplies GeckoLib's model data for PlaqueincubatorstartEntity. Its three overrides return fixed
 * animation JSON, geometry JSON and PNG texture locations in the the_flesh_that_hates namespace,
 * and the entity argument goes unused.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class PlaqueincubatorstartModelProcedure extends AnimatedGeoModel<PlaqueincubatorstartEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaqueincubatorstartEntity entity) {
		// All three paths share the base name plaqueincubatorstart and differ only in folder and
		// extension.
		return new ResourceLocation("the_flesh_that_hates", "animations/plaqueincubatorstart.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaqueincubatorstartEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaqueincubatorstart.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaqueincubatorstartEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/plaqueincubatorstart.png");
	}
}
