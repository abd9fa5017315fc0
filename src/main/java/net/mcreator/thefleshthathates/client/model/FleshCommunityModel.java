/*
 * Gives GeckoLib the asset paths for FleshCommunityEntity. The animation and geometry use the
 * flesh_community stem, and the texture file name is taken from the entity's getTexture() each
 * time it is asked for.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshCommunityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshCommunityModel extends GeoModel<FleshCommunityEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshCommunityEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_community.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshCommunityEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_community.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshCommunityEntity entity) {
		// For example, a getTexture() value of xyz yields
		// the_flesh_that_hates:textures/entities/xyz.png.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
