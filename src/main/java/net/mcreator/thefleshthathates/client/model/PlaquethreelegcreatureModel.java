/*
 * Gives GeckoLib the animation, geometry and texture locations for a PlaquethreelegcreatureEntity
 * under the the_flesh_that_hates namespace; the animation and geometry files are the same for
 * every instance of the entity.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.PlaquethreelegcreatureEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlaquethreelegcreatureModel extends GeoModel<PlaquethreelegcreatureEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaquethreelegcreatureEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/plaquethreelegcreature.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaquethreelegcreatureEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaquethreelegcreature.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaquethreelegcreatureEntity entity) {
		// Only the texture depends on the entity: getTexture() returning "x" resolves to
		// textures/entities/x.png, so the returned name must leave out ".png".
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
