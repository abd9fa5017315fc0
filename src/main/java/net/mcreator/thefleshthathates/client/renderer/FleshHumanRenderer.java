/*
 * GeckoLib renderer for FleshHumanEntity using a new FleshHumanModel. Its render type is
 * RenderType.m_110473_ from the texture that matches the entity being drawn.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.FleshHumanModel;
import net.mcreator.thefleshthathates.entity.FleshHumanEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshHumanRenderer extends GeoEntityRenderer<FleshHumanEntity> {
	public FleshHumanRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshHumanModel());
	}

	/**
	 * Builds the render type from getTextureLocation(animatable), not from the texture parameter.
	 */
	@Override
	public RenderType getRenderType(FleshHumanEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
