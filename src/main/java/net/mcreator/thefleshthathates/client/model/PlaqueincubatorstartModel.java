/*
 * Gives GeckoLib the animation, geometry and texture locations for a PlaqueincubatorstartEntity
 * under the the_flesh_that_hates namespace; the animation and geometry paths never depend on the
 * entity passed in.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlaqueincubatorstartModel extends GeoModel<PlaqueincubatorstartEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaqueincubatorstartEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/plaqueincubatorstart.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaqueincubatorstartEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaqueincubatorstart.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaqueincubatorstartEntity entity) {
		// The texture comes from getTexture(): a value "x" resolves to textures/entities/x.png,
		// with ".png" appended here, so the name must carry no extension.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
