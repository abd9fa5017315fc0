/*
 * Renders the phase two flesh boil block entity with GeckoLib, pairing it with
 * FleshBoilPhaseTwoBlockModel and choosing its render type from that model's texture.
 */
package net.mcreator.thefleshthathates.block.renderer;

import net.mcreator.thefleshthathates.block.entity.FleshBoilPhaseTwoTileEntity;
import net.mcreator.thefleshthathates.block.model.FleshBoilPhaseTwoBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FleshBoilPhaseTwoTileRenderer extends GeoBlockRenderer<FleshBoilPhaseTwoTileEntity> {
	public FleshBoilPhaseTwoTileRenderer() {
		super(new FleshBoilPhaseTwoBlockModel());
	}

	@Override
	public RenderType getRenderType(FleshBoilPhaseTwoTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture is not used; the texture comes from getTextureLocation on the
		// animatable and goes into RenderType.m_110473_ for every frame.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
