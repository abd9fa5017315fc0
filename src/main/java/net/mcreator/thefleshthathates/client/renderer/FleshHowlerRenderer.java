/*
 * Renders FleshHowlerEntity through GeoEntityRenderer and a new FleshHowlerModel. The render type
 * is RenderType.m_110473_ of that entity's texture.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.FleshHowlerModel;
import net.mcreator.thefleshthathates.entity.FleshHowlerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshHowlerRenderer extends GeoEntityRenderer<FleshHowlerEntity> {
	public FleshHowlerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshHowlerModel());
	}

	/**
	 * The texture parameter is bypassed; getTextureLocation(animatable) provides the location
	 * used.
	 */
	@Override
	public RenderType getRenderType(FleshHowlerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
