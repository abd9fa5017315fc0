/*
 * Supplies GeckoLib with the flesh_servant animation and geometry files for FleshServantEntity.
 * The texture is taken from the entity's getTexture() at each lookup.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshServantEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshServantModel extends GeoModel<FleshServantEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshServantEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_servant.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshServantEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_servant.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshServantEntity entity) {
		// The returned stem is wrapped as textures/entities/<stem>.png in the mod namespace.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
