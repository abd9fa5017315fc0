/*
 * Supplies GeckoLib's model data for PlaquecreaturebaseoneEntity. Each override returns a constant
 * animation, geometry or texture location in the the_flesh_that_hates namespace, and the entity
 * argument is never read.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.PlaquecreaturebaseoneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class PlaquecreaturebaseoneModelProcedure extends AnimatedGeoModel<PlaquecreaturebaseoneEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaquecreaturebaseoneEntity entity) {
		// All three paths use the base name plaquecreaturebaseone and differ only by folder and
		// extension.
		return new ResourceLocation("the_flesh_that_hates", "animations/plaquecreaturebaseone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaquecreaturebaseoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaquecreaturebaseone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaquecreaturebaseoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/plaquecreaturebaseone.png");
	}
}
