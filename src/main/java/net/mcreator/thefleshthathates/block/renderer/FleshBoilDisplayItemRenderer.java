/*
 * Renders the flesh boil display item with GeckoLib: the constructor binds FleshBoilDisplayModel,
 * and getRenderType builds the render type from that model's texture.
 */
package net.mcreator.thefleshthathates.block.renderer;

import net.mcreator.thefleshthathates.block.display.FleshBoilDisplayItem;
import net.mcreator.thefleshthathates.block.model.FleshBoilDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FleshBoilDisplayItemRenderer extends GeoItemRenderer<FleshBoilDisplayItem> {
	public FleshBoilDisplayItemRenderer() {
		super(new FleshBoilDisplayModel());
	}

	@Override
	public RenderType getRenderType(FleshBoilDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not used; the location is fetched again through
		// getTextureLocation and passed to RenderType.m_110473_.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
