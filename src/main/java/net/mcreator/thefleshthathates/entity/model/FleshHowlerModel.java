/*
 * Feeds GeckoLib the flesh_howler animation and geo files, and derives the texture location from
 * the entity's getTexture() value, so only the skin can change from one entity to the next.
 */
package net.mcreator.thefleshthathates.entity.model;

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
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
