/*
 * Renders FleshHunterThreeEntity with GeckoLib, using FleshHunterThreeModel from the entity.model
 * package. The render type for each draw is RenderType.m_110473_ of that entity's texture.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.entity.model.FleshHunterThreeModel;
import net.mcreator.thefleshthathates.entity.FleshHunterThreeEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshHunterThreeRenderer extends GeoEntityRenderer<FleshHunterThreeEntity> {
	public FleshHunterThreeRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshHunterThreeModel());
	}

	/**
	 * Ignores the passed texture and re-fetches it for the animatable, so that lookup alone picks
	 * the texture.
	 */
	@Override
	public RenderType getRenderType(FleshHunterThreeEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
