/*
 * Draws FleshSheepEntity with GeckoLib, giving each renderer instance its own FleshSheepModel
 * created in the constructor.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.FleshSheepModel;
import net.mcreator.thefleshthathates.entity.FleshSheepEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshSheepRenderer extends GeoEntityRenderer<FleshSheepEntity> {
	public FleshSheepRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshSheepModel());
	}

	@Override
	public RenderType getRenderType(FleshSheepEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from getTextureLocation for the entity being drawn, so the
		// texture, buffer source and partial tick passed in are not used.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
