/*
 * Maps FleshPieceEntity to its GeckoLib assets. It uses the fixed flesh_piece animation and
 * geometry and a texture file chosen per entity through getTexture().
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshPieceEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshPieceModel extends GeoModel<FleshPieceEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshPieceEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_piece.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshPieceEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_piece.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshPieceEntity entity) {
		// Only the stem comes from the entity; the folder and extension are fixed here.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
