/*
 * Supplies GeckoLib with the animation, geometry and texture locations for
 * BruteplaquecreatureoneEntity. The first two are fixed paths in the the_flesh_that_hates
 * namespace. The texture path is rebuilt on each call from the entity's getTexture().
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.BruteplaquecreatureoneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BruteplaquecreatureoneModel extends GeoModel<BruteplaquecreatureoneEntity> {
	@Override
	public ResourceLocation getAnimationResource(BruteplaquecreatureoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/bruteplaquecreatureone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BruteplaquecreatureoneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/bruteplaquecreatureone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BruteplaquecreatureoneEntity entity) {
		// A getTexture() result of abc resolves to textures/entities/abc.png, so the value must
		// omit the extension.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
