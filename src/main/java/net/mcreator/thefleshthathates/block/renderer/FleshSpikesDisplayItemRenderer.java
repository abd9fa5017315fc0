/*
 * Renders the flesh spikes display item with GeckoLib, using FleshSpikesDisplayModel for geometry
 * and texture and overriding the render type to follow that texture.
 */
package net.mcreator.thefleshthathates.block.renderer;

import net.mcreator.thefleshthathates.block.display.FleshSpikesDisplayItem;
import net.mcreator.thefleshthathates.block.model.FleshSpikesDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FleshSpikesDisplayItemRenderer extends GeoItemRenderer<FleshSpikesDisplayItem> {
	public FleshSpikesDisplayItemRenderer() {
		super(new FleshSpikesDisplayModel());
	}

	@Override
	public RenderType getRenderType(FleshSpikesDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// Instead of the texture argument, the location from getTextureLocation is given to
		// RenderType.m_110473_, so only the model controls it.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
