/*
 * Supplies the GeckoLib animation, geometry and texture locations for FleshCowEntity. Only the
 * texture varies, as it is built from the entity's getTexture() result.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshCowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshCowModel extends GeoModel<FleshCowEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshCowEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_cow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshCowEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_cow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshCowEntity entity) {
		// The returned value is a bare stem; the folder and the .png suffix are added here.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
