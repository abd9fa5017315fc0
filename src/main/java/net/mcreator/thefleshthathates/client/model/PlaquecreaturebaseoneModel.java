/*
 * Gives GeckoLib the animation, geometry and texture locations for a PlaquecreaturebaseoneEntity
 * under the the_flesh_that_hates namespace; animation and geometry paths never depend on the
 * entity.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.PlaquecreaturebaseoneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlaquecreaturebaseoneModel extends GeoModel<PlaquecreaturebaseoneEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaquecreaturebaseoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/plaquecreaturebaseone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaquecreaturebaseoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaquecreaturebaseone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaquecreaturebaseoneEntity entity) {
		// The texture comes from getTexture(): a value "x" becomes textures/entities/x.png, and
		// ".png" is appended here, so the name must leave it out.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
