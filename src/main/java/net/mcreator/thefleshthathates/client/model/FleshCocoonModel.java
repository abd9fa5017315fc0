/*
 * Resolves GeckoLib asset locations for FleshCocoonEntity. It uses fixed flesh_cocoon animation
 * and geometry files and a texture chosen by the entity itself through getTexture().
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshCocoonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshCocoonModel extends GeoModel<FleshCocoonEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshCocoonEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_cocoon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshCocoonEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_cocoon.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshCocoonEntity entity) {
		// The image is picked per call, so a change in getTexture() shows up on the next lookup.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
