/*
 * Renders the flesh spikes block entity with GeckoLib: FleshSpikesBlockModel is bound at
 * construction, and getRenderType derives the render type from its texture.
 */
package net.mcreator.thefleshthathates.block.renderer;

import net.mcreator.thefleshthathates.block.entity.FleshSpikesTileEntity;
import net.mcreator.thefleshthathates.block.model.FleshSpikesBlockModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoBlockRenderer;

public class FleshSpikesTileRenderer extends GeoBlockRenderer<FleshSpikesTileEntity> {
	public FleshSpikesTileRenderer() {
		super(new FleshSpikesBlockModel());
	}

	@Override
	public RenderType getRenderType(FleshSpikesTileEntity animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The passed texture is not used; getTextureLocation on the animatable supplies the
		// location for RenderType.m_110473_.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
