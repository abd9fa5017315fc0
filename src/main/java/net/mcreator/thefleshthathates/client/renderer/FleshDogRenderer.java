/*
 * GeckoLib renderer for FleshDogEntity with a new FleshDogModel. Every draw uses
 * RenderType.m_110473_ built from the dog entity's texture location.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.FleshDogModel;
import net.mcreator.thefleshthathates.entity.FleshDogEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshDogRenderer extends GeoEntityRenderer<FleshDogEntity> {
	public FleshDogRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshDogModel());
	}

	/**
	 * Looks up the texture again from the animatable instead of using the texture argument.
	 */
	@Override
	public RenderType getRenderType(FleshDogEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
