/*
 * Supplies GeckoLib's model data for BruteplaquecreatureoneEntity. Each of the three overrides
 * ignores the entity argument and returns a fixed location in the the_flesh_that_hates namespace:
 * the animation JSON, the geometry JSON and the PNG texture.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.BruteplaquecreatureoneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BruteplaquecreatureoneModelProcedure extends AnimatedGeoModel<BruteplaquecreatureoneEntity> {
	@Override
	public ResourceLocation getAnimationResource(BruteplaquecreatureoneEntity entity) {
		// A new location is built on every call rather than held in a field, and every instance
		// shares it.
		return new ResourceLocation("the_flesh_that_hates", "animations/bruteplaquecreatureone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BruteplaquecreatureoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/bruteplaquecreatureone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BruteplaquecreatureoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/bruteplaquecreatureone.png");
	}
}
