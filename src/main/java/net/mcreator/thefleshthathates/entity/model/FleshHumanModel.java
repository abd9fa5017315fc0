/*
 * Chooses the GeckoLib model and texture for the human entity from its isFishForm flag, while
 * every form shares one animation file.
 */
package net.mcreator.thefleshthathates.entity.model;

import net.mcreator.thefleshthathates.entity.FleshHumanEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshHumanModel extends GeoModel<FleshHumanEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshHumanEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_human.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshHumanEntity entity) {
		// The fish form needs its own geometry, and getTextureResource makes the same check so the
		// model and its texture always match.
		if (entity.isFishForm) {
			return new ResourceLocation("the_flesh_that_hates", "geo/flesh_human_fish.geo.json");
		}
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_human.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshHumanEntity entity) {
		// In fish form a fixed texture is used and getTexture() is ignored; otherwise the texture
		// follows that value as in the other models.
		if (entity.isFishForm) {
			return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_human_fish.png");
		}
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
