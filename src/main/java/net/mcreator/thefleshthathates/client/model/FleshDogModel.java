/*
 * Points GeckoLib at the assets for FleshDogEntity. The animation and geometry files use the stem
 * fleshdog with no underscore, and the texture comes from the entity's getTexture().
 */
package net.mcreator.thefleshthathates.client.model;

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
		// The texture is resolved per entity on each call, so different dogs can show different
		// images.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
