/*
 * Supplies the flesh_human_head animation and geometry locations to GeckoLib, with the texture
 * path assembled from whatever name the entity's getTexture() returns, in textures/entities as a
 * .png.
 */
package net.mcreator.thefleshthathates.entity.model;

import net.mcreator.thefleshthathates.entity.FleshHumanHeadEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshHumanHeadModel extends GeoModel<FleshHumanHeadEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshHumanHeadEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_human_head.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshHumanHeadEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_human_head.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshHumanHeadEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
