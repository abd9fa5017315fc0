/*
 * GeckoLib model for the flesh boil display item, pointing at the same animation, geometry and
 * texture files as the block entity model, so both render alike.
 */
package net.mcreator.thefleshthathates.block.model;

import net.mcreator.thefleshthathates.block.display.FleshBoilDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshBoilDisplayModel extends GeoModel<FleshBoilDisplayItem> {

    @Override
    public ResourceLocation getAnimationResource(FleshBoilDisplayItem animatable) {
        return new ResourceLocation("the_flesh_that_hates", "animations/flesh_boil.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FleshBoilDisplayItem animatable) {
        return new ResourceLocation("the_flesh_that_hates", "geo/flesh_boil.geo.json");
    }

    /**
     * The texture comes from the textures/block folder even for this item-side model, and none of
     * the three methods reads its argument.
     */
    @Override
    public ResourceLocation getTextureResource(FleshBoilDisplayItem entity) {
        return new ResourceLocation("the_flesh_that_hates", "textures/block/flesh_boil.png");
    }
}
