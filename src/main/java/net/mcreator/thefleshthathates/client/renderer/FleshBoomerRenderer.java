/*
 * Renders FleshBoomerEntity through GeoEntityRenderer backed by a new FleshBoomerModel. Its render
 * type comes from RenderType.m_110473_ applied to that entity's texture.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.FleshBoomerModel;
import net.mcreator.thefleshthathates.entity.FleshBoomerEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshBoomerRenderer extends GeoEntityRenderer<FleshBoomerEntity> {
	public FleshBoomerRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshBoomerModel());
	}

	/**
	 * The texture, bufferSource and partialTick arguments go unused; only the animatable is needed
	 * to find the texture.
	 */
	@Override
	public RenderType getRenderType(FleshBoomerEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
