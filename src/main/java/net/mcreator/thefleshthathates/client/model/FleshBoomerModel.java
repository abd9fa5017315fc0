/*
 * Maps FleshBoomerEntity to its GeckoLib assets. The animation and geometry paths never change,
 * while the texture follows whatever the entity's getTexture() returns at render time.
 */
package net.mcreator.thefleshthathates.client.model;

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
		// The entity's string is placed between the entities folder and .png, so it must be a bare
		// file stem.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
