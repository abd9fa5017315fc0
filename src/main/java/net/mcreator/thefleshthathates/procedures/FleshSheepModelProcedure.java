/*
 * Supplies GeckoLib's model data for FleshSheepEntity. Its overrides return constant locations in
 * the the_flesh_that_hates namespace for the animation, geometry and texture files and ignore the
 * entity argument.
 */
package net.mcreator.thefleshthathates.procedures;

import net.mcreator.thefleshthathates.entity.FleshSheepEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class FleshSheepModelProcedure extends AnimatedGeoModel<FleshSheepEntity> {
	@Override
	public ResourceLocation getAnimationResource(FleshSheepEntity entity) {
		// Every sheep entity shares these files, since no entity state is consulted.
		return new ResourceLocation("the_flesh_that_hates", "animations/flesh_sheep.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(FleshSheepEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "geo/flesh_sheep.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(FleshSheepEntity entity) {
		return new ResourceLocation("the_flesh_that_hates", "textures/entities/flesh_sheep.png");
	}
}
