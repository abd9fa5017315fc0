/*
 * Maps FleshHumanHeadEntity to its GeckoLib files. The animation and geometry share the
 * flesh_human_head stem, and the texture path is assembled from whatever getTexture() returns.
 */
package net.mcreator.thefleshthathates.client.model;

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
		// For example, getTexture() returning head_a gives textures/entities/head_a.png in the mod
		// namespace.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
