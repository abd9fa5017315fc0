/*
 * Maps FleshSheepEntity to its GeckoLib assets. The animation and geometry files are fixed, and
 * the texture file is named by the entity's getTexture().
 */
package net.mcreator.thefleshthathates.client.model;

import net.mcreator.thefleshthathates.entity.FleshSheepEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshSheepModel extends GeoModel<FleshSheepEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshSheepEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_sheep.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshSheepEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_sheep.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshSheepEntity entity) {
		// For example, a value of sheep_c resolves to textures/entities/sheep_c.png.
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/" + entity.getTexture() + ".png");
	}
}
