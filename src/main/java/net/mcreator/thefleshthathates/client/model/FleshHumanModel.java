/*
 * Chooses GeckoLib assets for FleshHumanEntity from its isFishForm flag. The animation file is
 * always flesh_human. Geometry and texture switch together to the flesh_human_fish files when the
 * flag is set, so both forms stay matched.
 */
package net.mcreator.thefleshthathates.client.model;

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
		// When isFishForm is true, the fish geometry is used; otherwise the regular flesh_human
		// geometry is.
		if (entity.isFishForm) {
			return new ResourceLocation("the_flesh_that_hates", "geo/flesh_human_fish.geo.json");
		} else {
			return new ResourceLocation("the_flesh_that_hates", "geo/flesh_human.geo.json");
		}
	}

	@Override
	public ResourceLocation getTextureResource(FleshHumanEntity entity) {
		// In fish form the texture is the fixed flesh_human_fish image and getTexture() is not
		// consulted. Only the regular form uses the entity's own texture name.
		if (entity.isFishForm) {
			return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_human_fish.png");
		} else {
			return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
		}
	}
}
