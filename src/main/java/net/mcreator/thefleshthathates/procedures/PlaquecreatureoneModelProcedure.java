/*
 * Supplies GeckoLib's model data for PlaquecreatureoneEntity. Its three overrides return fixed
 * locations under the the_flesh_that_hates namespace for the animation JSON, the geometry JSON and
 * the PNG texture, whatever entity is passed.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.PlaquecreatureoneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class PlaquecreatureoneModelProcedure extends AnimatedGeoModel<PlaquecreatureoneEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaquecreatureoneEntity entity) {
		// Every instance gets the same files, because the entity argument is unused.
		return new ResourceLocation("the_flesh_that_hates", "animations/plaquecreatureone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaquecreatureoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaquecreatureone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaquecreatureoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/plaquecreatureone.png");
	}
}
