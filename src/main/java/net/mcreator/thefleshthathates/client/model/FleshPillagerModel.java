/*
 * Chooses GeckoLib assets for FleshPillagerEntity from isCrossbowed(). The animation and geometry
 * switch together between the flesh_illager and flesh_illager_crossbow files, so the two stay
 * paired. The texture is one fixed image for both states.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshPillagerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshPillagerModel extends GeoModel<FleshPillagerEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshPillagerEntity entity) {

		// A true result selects the crossbow animation set; otherwise the plain one is used.
		if (entity.isCrossbowed()) {
			return new ResourceLocation("the_flesh_that_hates", "animations/flesh_illager_crossbow.animation.json");
		} else {
			return new ResourceLocation("the_flesh_that_hates", "animations/flesh_illager.animation.json");
		}
	}

	@Override
	public ResourceLocation getModelResource(FleshPillagerEntity entity) {

		// This uses the same test as the animation lookup, so the geometry always matches the
		// chosen animation file.
		if (entity.isCrossbowed()) {
			return new ResourceLocation("the_flesh_that_hates", "geo/flesh_illager_crossbow.geo.json");
		} else {
			return new ResourceLocation("the_flesh_that_hates", "geo/flesh_illager.geo.json");
		}
	}

	@Override
	public ResourceLocation getTextureResource(FleshPillagerEntity entity) {
		// The texture ignores isCrossbowed(), so both states render with this single image.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_pillager_crossbow.png");
	}
}
