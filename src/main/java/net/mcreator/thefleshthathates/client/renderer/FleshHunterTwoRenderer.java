/*
 * Draws FleshHunterTwoEntity via GeoEntityRenderer with a new FleshHunterTwoModel. Each draw's
 * render type comes from RenderType.m_110473_ and the entity's texture location.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.FleshHunterTwoModel;
import net.mcreator.thefleshthathates.entity.FleshHunterTwoEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshHunterTwoRenderer extends GeoEntityRenderer<FleshHunterTwoEntity> {
	public FleshHunterTwoRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshHunterTwoModel());
	}

	/**
	 * Of the four arguments only animatable is used, to look the texture up again.
	 */
	@Override
	public RenderType getRenderType(FleshHunterTwoEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
