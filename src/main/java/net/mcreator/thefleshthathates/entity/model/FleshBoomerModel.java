/*
 * Supplies GeckoLib with the flesh_boomer animation and geometry files, and builds the texture
 * path from the name the entity's getTexture() returns, placed under textures/entities with a .png
 * suffix.
 */
package net.mcreator.thefleshthathates.entity.model;

import net.mcreator.thefleshthathates.entity.FleshBoomerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshBoomerModel extends GeoModel<FleshBoomerEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshBoomerEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_boomer.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshBoomerEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_boomer.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshBoomerEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
