/*
 * Draws FleshHumanHeadEntity with GeckoLib, backed by a new FleshHumanHeadModel. Each draw's
 * render type comes from RenderType.m_110473_ and the entity's own texture.
 */
package net.mcreator.thefleshthathates.client.renderer;

import net.mcreator.thefleshthathates.client.model.FleshHumanHeadModel;
import net.mcreator.thefleshthathates.entity.FleshHumanHeadEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class FleshHumanHeadRenderer extends GeoEntityRenderer<FleshHumanHeadEntity> {
	public FleshHumanHeadRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new FleshHumanHeadModel());
	}

	/**
	 * bufferSource, partialTick and the texture argument are not read; the texture is asked for
	 * again per animatable.
	 */
	@Override
	public RenderType getRenderType(FleshHumanHeadEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
