/*
 * Returns GeckoLib locations for FleshSufferEntity. It uses the constant flesh_suffer animation
 * and geometry and a texture built from whatever getTexture() returns.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshSufferEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshSufferModel extends GeoModel<FleshSufferEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshSufferEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_suffer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshSufferEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_suffer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshSufferEntity entity) {
		// The texture is rebuilt on each call, so the entity can change its image at any time.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
