/*
 * Points GeckoLib at the flesh_hunter_two animation and geo files, and builds the texture path
 * from the entity's getTexture() name, so the skin can differ between entities of this type.
 */
package net.mcreator.thefleshthathates.entity.model;

import net.mcreator.thefleshthathates.entity.FleshHunterTwoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshHunterTwoModel extends GeoModel<FleshHunterTwoEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshHunterTwoEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_hunter_two.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshHunterTwoEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_hunter_two.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshHunterTwoEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
