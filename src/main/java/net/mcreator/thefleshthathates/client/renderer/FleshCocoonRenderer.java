/*
 * Renders FleshCocoonEntity with GeckoLib using a fresh FleshCocoonModel. Each draw's render type
 * is RenderType.m_110473_ of the texture looked up for that entity.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.FleshCocoonModel;
import net.mcreator.thefleshthathates.entity.FleshCocoonEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshCocoonRenderer extends GeoEntityRenderer<FleshCocoonEntity> {
	public FleshCocoonRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshCocoonModel());
	}

	/**
	 * Takes the texture from getTextureLocation(animatable) rather than from the texture parameter
	 * it is passed.
	 */
	@Override
	public RenderType getRenderType(FleshCocoonEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
