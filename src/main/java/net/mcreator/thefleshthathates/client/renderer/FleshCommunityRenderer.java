/*
 * Draws FleshCommunityEntity via GeoEntityRenderer with a new FleshCommunityModel. The render type
 * is made by RenderType.m_110473_ from that entity's texture location.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.FleshCommunityModel;
import net.mcreator.thefleshthathates.entity.FleshCommunityEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshCommunityRenderer extends GeoEntityRenderer<FleshCommunityEntity> {
	public FleshCommunityRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshCommunityModel());
	}

	/**
	 * The passed texture is not used; the texture is fetched again for the animatable, so both
	 * come from the same source.
	 */
	@Override
	public RenderType getRenderType(FleshCommunityEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
