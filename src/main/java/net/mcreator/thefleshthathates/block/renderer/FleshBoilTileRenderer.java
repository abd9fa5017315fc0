/*
 * Renders the flesh boil block entity through GeckoLib: FleshBoilBlockModel supplies geometry and
 * texture, and getRenderType wraps that texture in a render type.
 */
package net.mcreator.thefleshthathates.block.renderer;

import net.mcreator.thefleshthathates.block.entity.FleshBoilTileEntity;
import net.mcreator.thefleshthathates.block.model.FleshBoilBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FleshBoilTileRenderer extends GeoBlockRenderer<FleshBoilTileEntity> {
	public FleshBoilTileRenderer() {
		super(new FleshBoilBlockModel());
	}

	@Override
	public RenderType getRenderType(FleshBoilTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is ignored; the model's texture from getTextureLocation is what
		// RenderType.m_110473_ receives.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
