/*
 * Supplies GeckoLib's model data for FleshCommunityEntity. Its three overrides return fixed
 * animation, geometry and texture locations in the the_flesh_that_hates namespace, whatever entity
 * is passed.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.FleshCommunityEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FleshCommunityModelProcedure extends AnimatedGeoModel<FleshCommunityEntity> {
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
		// The texture file name is spelled differently from the other two paths, and it must match
		// the packaged file as written.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_comminity.png");
	}
}
