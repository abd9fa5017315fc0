/*
 * Gives GeckoLib the animation, geometry and texture locations for a FleshVindicatorEntity under
 * the the_flesh_that_hates namespace; the animation and geometry paths are the same for every
 * entity.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshVindicatorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshVindicatorModel extends GeoModel<FleshVindicatorEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshVindicatorEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_vindicator.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshVindicatorEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_vindicator.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshVindicatorEntity entity) {
		// The texture is chosen per entity: getTexture() returning "x" yields
		// textures/entities/x.png, with ".png" appended here.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
