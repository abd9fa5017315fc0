/*
 * Returns GeckoLib asset paths for FleshPigEntity. The animation and geometry use the flesh_pig
 * stem, and the texture is built from the entity's getTexture() on each call.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshPigEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshPigModel extends GeoModel<FleshPigEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshPigEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_pig.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshPigEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_pig.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshPigEntity entity) {
		// For example, getTexture() returning pig_a gives textures/entities/pig_a.png.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
