/*
 * Draws the flesh forge block entity with GeckoLib: FleshForgeBlockModel is bound in the
 * constructor and getRenderType wraps its texture in a render type.
 */
package net.mcreator.thefleshthathates.block.renderer;

import net.mcreator.thefleshthathates.block.entity.FleshForgeTileEntity;
import net.mcreator.thefleshthathates.block.model.FleshForgeBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FleshForgeTileRenderer extends GeoBlockRenderer<FleshForgeTileEntity> {
	public FleshForgeTileRenderer() {
		super(new FleshForgeBlockModel());
	}

	@Override
	public RenderType getRenderType(FleshForgeTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is left unused; the location comes from getTextureLocation and is
		// handed to RenderType.m_110473_.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
