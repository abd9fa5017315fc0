/*
 * Returns the flesh_justice animation and geometry locations for GeckoLib, plus a texture location
 * formed as textures/entities/ followed by the entity's getTexture() value and .png.
 */
package net.mcreator.thefleshthathates.entity.model;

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
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
