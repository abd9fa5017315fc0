/*
 * GeckoLib model for the flesh spikes display item, using the same three paths as the spikes block
 * model, so the item and the placed block match.
 */
package net.mcreator.thefleshthathates.block.model;

import net.mcreator.thefleshthathates.block.display.FleshSpikesDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshSpikesDisplayModel extends GeoModel<FleshSpikesDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(FleshSpikesDisplayItem animatable) {
        return new ResourceLocation("the_flesh_that_hates", "animations/flesh_spikes.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FleshSpikesDisplayItem animatable) {
        return new ResourceLocation("the_flesh_that_hates", "geo/flesh_spikes.geo.json");
    }

    /**
     * The texture is read from the textures/block folder for this item-side model as well, and the
     * argument is ignored like in the other methods.
     */
    @Override
    public ResourceLocation getTextureResource(FleshSpikesDisplayItem entity) {
        return new ResourceLocation("the_flesh_that_hates", "textures/block/flesh_spikes.png");
    }
}
