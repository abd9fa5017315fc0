/*
 * Gives GeckoLib the animation, geometry and texture locations for a PlaquecreatureoneEntity under
 * the the_flesh_that_hates namespace; the animation and geometry paths are the same for every
 * instance.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.PlaquecreatureoneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlaquecreatureoneModel extends GeoModel<PlaquecreatureoneEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaquecreatureoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/plaquecreatureone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaquecreatureoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaquecreatureone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaquecreatureoneEntity entity) {
		// The texture is per entity: getTexture() returning "x" resolves to
		// textures/entities/x.png, so the returned name must omit the extension.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
