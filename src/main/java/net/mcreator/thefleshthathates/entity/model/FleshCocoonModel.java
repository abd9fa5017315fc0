/*
 * Gives GeckoLib fixed flesh_cocoon animation and geo locations, while the texture location
 * follows each entity's getTexture() result, so changing that value changes the skin without
 * touching this model.
 */
package net.mcreator.thefleshthathates.entity.model;

import net.mcreator.thefleshthathates.entity.FleshCocoonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshCocoonModel extends GeoModel<FleshCocoonEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshCocoonEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_cocoon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshCocoonEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_cocoon.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshCocoonEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
