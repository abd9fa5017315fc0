/*
 * Renders the flesh forge display item with GeckoLib, binding FleshForgeDisplayModel and building
 * the render type from the texture that model reports.
 */
package net.mcreator.thefleshthathates.block.renderer;

import net.mcreator.thefleshthathates.block.display.FleshForgeDisplayItem;
import net.mcreator.thefleshthathates.block.model.FleshForgeDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FleshForgeDisplayItemRenderer extends GeoItemRenderer<FleshForgeDisplayItem> {
	public FleshForgeDisplayItemRenderer() {
		super(new FleshForgeDisplayModel());
	}

	@Override
	public RenderType getRenderType(FleshForgeDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The incoming texture parameter is not used; getTextureLocation is asked again and its
		// result is passed to RenderType.m_110473_.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
