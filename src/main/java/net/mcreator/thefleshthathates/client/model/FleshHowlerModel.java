/*
 * Returns the GeckoLib asset locations for FleshHowlerEntity. It uses fixed flesh_howler animation
 * and geometry files and a texture named by the entity's getTexture() on every lookup.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshHowlerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshHowlerModel extends GeoModel<FleshHowlerEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshHowlerEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_howler.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshHowlerEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_howler.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshHowlerEntity entity) {
		// The value is inserted between textures/entities/ and .png, so it must not contain either
		// part.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
