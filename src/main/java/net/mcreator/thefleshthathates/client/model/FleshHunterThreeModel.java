/*
 * Supplies GeckoLib with the flesh_hunter_three animation and geometry files and a texture chosen
 * by FleshHunterThreeEntity. The texture is looked up through the entity's getTexture() each time
 * it is requested.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshHunterThreeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshHunterThreeModel extends GeoModel<FleshHunterThreeEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshHunterThreeEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_hunter_three.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshHunterThreeEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_hunter_three.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshHunterThreeEntity entity) {
		// The returned name is wrapped as textures/entities/<name>.png in the the_flesh_that_hates
		// namespace.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
