/*
 * Supplies GeckoLib's model data for FleshPieceEntity. Each override returns a constant location
 * under the the_flesh_that_hates namespace, for the animation JSON, the geometry JSON or the PNG
 * texture, without reading the entity.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.FleshPieceEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FleshPieceModelProcedure extends AnimatedGeoModel<FleshPieceEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshPieceEntity entity) {
		// A new location object is created on each call; no value is cached.
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_piece.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshPieceEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_piece.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshPieceEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_piece.png");
	}
}
