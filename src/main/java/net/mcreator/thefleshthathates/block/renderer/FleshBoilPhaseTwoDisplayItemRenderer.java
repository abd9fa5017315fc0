/*
 * Draws the phase two flesh boil display item with GeckoLib by binding
 * FleshBoilPhaseTwoDisplayModel and overriding the render type so it is derived from the model's
 * texture.
 */
package net.mcreator.thefleshthathates.block.renderer;

import net.mcreator.thefleshthathates.block.display.FleshBoilPhaseTwoDisplayItem;
import net.mcreator.thefleshthathates.block.model.FleshBoilPhaseTwoDisplayModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class FleshBoilPhaseTwoDisplayItemRenderer extends GeoItemRenderer<FleshBoilPhaseTwoDisplayItem> {
	public FleshBoilPhaseTwoDisplayItemRenderer() {
		super(new FleshBoilPhaseTwoDisplayModel());
	}

	@Override
	public RenderType getRenderType(FleshBoilPhaseTwoDisplayItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture parameter is skipped; getTextureLocation supplies the location handed to
		// RenderType.m_110473_, so the model alone decides the texture.
		return RenderType.m_110473_(this.getTextureLocation(animatable));
	}
}
