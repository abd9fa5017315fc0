/*
 * Returns fixed flesh_cow animation and geo resource locations for GeckoLib, and a texture
 * location built from the entity's getTexture() value, so the skin can vary per entity while the
 * shape stays the same.
 */
package net.mcreator.thefleshthathates.entity.model;

import net.mcreator.thefleshthathates.entity.FleshCowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshCowModel extends GeoModel<FleshCowEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshCowEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_cow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshCowEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_cow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshCowEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
