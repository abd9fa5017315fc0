/*
 * Gives GeckoLib the animation, geometry and texture locations for a PlaquecontaminatorEntity
 * under the the_flesh_that_hates namespace; the animation and geometry files are fixed for every
 * instance.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.PlaquecontaminatorEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlaquecontaminatorModel extends GeoModel<PlaquecontaminatorEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaquecontaminatorEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/plaquecontaminator.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaquecontaminatorEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaquecontaminator.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaquecontaminatorEntity entity) {
		// Only this path varies, built from getTexture(): a value "x" resolves to
		// textures/entities/x.png, so the name must omit the extension.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
