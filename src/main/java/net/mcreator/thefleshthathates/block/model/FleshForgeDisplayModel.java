/*
 * GeckoLib model for the flesh forge display item, reusing the forge block model's animation,
 * geometry and texture paths so both look the same.
 */
package net.mcreator.thefleshthathates.block.model;

import net.mcreator.thefleshthathates.block.display.FleshForgeDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshForgeDisplayModel extends GeoModel<FleshForgeDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(FleshForgeDisplayItem animatable) {
        return new ResourceLocation("the_flesh_that_hates", "animations/flesh_forge.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FleshForgeDisplayItem animatable) {
        return new ResourceLocation("the_flesh_that_hates", "geo/flesh_forge.geo.json");
    }

    /**
     * The texture path points into textures/block for this item-side model too, and the parameter
     * is unused here as in the other two methods.
     */
    @Override
    public ResourceLocation getTextureResource(FleshForgeDisplayItem entity) {
        return new ResourceLocation("the_flesh_that_hates", "textures/block/flesh_forge.png");
    }
}
