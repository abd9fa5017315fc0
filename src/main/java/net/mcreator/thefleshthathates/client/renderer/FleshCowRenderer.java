/*
 * GeckoLib renderer for FleshCowEntity built on a new FleshCowModel. Its render type is
 * RenderType.m_110473_ of the entity's texture.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.FleshCowModel;
import net.mcreator.thefleshthathates.entity.FleshCowEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshCowRenderer extends GeoEntityRenderer<FleshCowEntity> {
	public FleshCowRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshCowModel());
	}

	/**
	 * Only animatable is used: its texture is looked up again, and the other three arguments are
	 * ignored.
	 */
	@Override
	public RenderType getRenderType(FleshCowEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
