/*
 * Draws BruteplaquecreatureoneEntity with GeckoLib, giving GeoEntityRenderer a new
 * BruteplaquecreatureoneModel. The render type for each draw is built by RenderType.m_110473_ from
 * the texture of the entity being drawn.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.BruteplaquecreatureoneModel;
import net.mcreator.thefleshthathates.entity.BruteplaquecreatureoneEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class BruteplaquecreatureoneRenderer extends GeoEntityRenderer<BruteplaquecreatureoneEntity> {
	public BruteplaquecreatureoneRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new BruteplaquecreatureoneModel());
	}

	/**
	 * Ignores the texture argument and asks getTextureLocation again, so the model's texture is
	 * what gets used.
	 */
	@Override
	public RenderType getRenderType(BruteplaquecreatureoneEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
