/*
 * Points GeckoLib at this mod's bruteplaquecreatureone animation and geo files, with a texture
 * picked per entity.
 */
package net.mcreator.thefleshthathates.entity.model;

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
		// Whatever getTexture() returns becomes the file name, so a value of name resolves to
		// textures/entities/name.png.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
