/*
 * Gives GeckoLib the animation, geometry and texture locations for a PlaquecreaturetwoEntity under
 * the the_flesh_that_hates namespace; only the texture path is read from the entity.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.PlaquecreaturetwoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlaquecreaturetwoModel extends GeoModel<PlaquecreaturetwoEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaquecreaturetwoEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/plaquecreaturetwo.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaquecreaturetwoEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaquecreaturetwo.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaquecreaturetwoEntity entity) {
		// A getTexture() value of "x" resolves to textures/entities/x.png; ".png" is appended
		// here, so the name must leave the extension out.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
