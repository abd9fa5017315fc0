/*
 * Resolves the GeckoLib asset paths for FleshHunterTwoEntity. It uses fixed flesh_hunter_two
 * animation and geometry files and a texture whose file stem comes from the entity's getTexture().
 */
package net.mcreator.thefleshthathates.client.model;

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
		// Because the texture is rebuilt on each call, any change in the entity's value takes
		// effect on the next render.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
