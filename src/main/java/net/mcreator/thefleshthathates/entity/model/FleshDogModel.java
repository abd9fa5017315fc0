/*
 * Points GeckoLib at the fleshdog animation and geometry files, spelled without an underscore, and
 * takes the texture file name from the entity's getTexture() value under textures/entities.
 */
package net.mcreator.thefleshthathates.entity.model;

import net.mcreator.thefleshthathates.entity.FleshDogEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshDogModel extends GeoModel<FleshDogEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshDogEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/fleshdog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshDogEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/fleshdog.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshDogEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
