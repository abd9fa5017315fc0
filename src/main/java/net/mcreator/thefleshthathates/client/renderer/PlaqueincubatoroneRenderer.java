/*
 * Draws PlaqueincubatoroneEntity with GeckoLib, giving each renderer instance its own
 * PlaqueincubatoroneModel created in the constructor.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.PlaqueincubatoroneModel;
import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PlaqueincubatoroneRenderer extends GeoEntityRenderer<PlaqueincubatoroneEntity> {
	public PlaqueincubatoroneRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new PlaqueincubatoroneModel());
	}

	@Override
	public RenderType getRenderType(PlaqueincubatoroneEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Builds the render type from getTextureLocation for the entity being drawn, so the
		// texture, buffer source and partial tick passed in are not used.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
