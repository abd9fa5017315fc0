/*
 * Gives GeckoLib the locations for FleshJusticeEntity. The animation and geometry stay constant
 * under the flesh_justice stem, and the texture is named by the entity's getTexture().
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshJusticeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshJusticeModel extends GeoModel<FleshJusticeEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshJusticeEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_justice.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshJusticeEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_justice.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshJusticeEntity entity) {
		// For example, a value of justice_b resolves to textures/entities/justice_b.png.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
