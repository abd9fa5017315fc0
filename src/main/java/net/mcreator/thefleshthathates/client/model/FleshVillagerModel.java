/*
 * Gives GeckoLib the animation, geometry and texture locations for a FleshVillagerEntity, all in
 * the the_flesh_that_hates namespace; only the texture path depends on the entity.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshVillagerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshVillagerModel extends GeoModel<FleshVillagerEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshVillagerEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_villager.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshVillagerEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_villager.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshVillagerEntity entity) {
		// A getTexture() value of "x" resolves to textures/entities/x.png, so the returned name
		// must not carry the extension.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
