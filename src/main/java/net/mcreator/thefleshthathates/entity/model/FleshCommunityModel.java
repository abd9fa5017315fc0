/*
 * Maps the community entity to the flesh_community animation and geometry files, and to a texture
 * whose file name comes from getTexture() on the entity being rendered, in the textures/entities
 * folder.
 */
package net.mcreator.thefleshthathates.entity.model;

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
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
