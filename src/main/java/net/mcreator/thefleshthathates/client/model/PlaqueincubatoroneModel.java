/*
 * Gives GeckoLib the animation, geometry and texture locations for a PlaqueincubatoroneEntity
 * under the the_flesh_that_hates namespace; the animation and geometry files stay fixed for every
 * instance.
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PlaqueincubatoroneModel extends GeoModel<PlaqueincubatoroneEntity> {
	@Override
	public ResourceLocation getAnimationResource(PlaqueincubatoroneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/plaqueincubatorone.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PlaqueincubatoroneEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/plaqueincubatorone.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PlaqueincubatoroneEntity entity) {
		// The texture varies by entity: getTexture() returning "x" yields textures/entities/x.png,
		// so the name must omit the extension.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
