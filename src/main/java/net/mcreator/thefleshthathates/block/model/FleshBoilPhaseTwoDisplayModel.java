/*
 * GeckoLib model for the phase-two flesh boil display item. Its three paths match the phase-two
 * block model exactly, so the item and the placed block share one animation, mesh and texture.
 */
package net.mcreator.thefleshthathates.block.model;

import net.mcreator.thefleshthathates.block.display.FleshBoilPhaseTwoDisplayItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshBoilPhaseTwoDisplayModel extends GeoModel<FleshBoilPhaseTwoDisplayItem> {

    /**
     * The animatable is not consulted, so every display instance uses the same files.
     */
    @Override
    public ResourceLocation getAnimationResource(FleshBoilPhaseTwoDisplayItem animatable) {
        return new ResourceLocation("the_flesh_that_hates", "animations/flesh_boil_phase2.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FleshBoilPhaseTwoDisplayItem animatable) {
        return new ResourceLocation("the_flesh_that_hates", "geo/flesh_boil_phase2.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FleshBoilPhaseTwoDisplayItem entity) {
        return new ResourceLocation("the_flesh_that_hates", "textures/block/flesh_boil_phase2.png");
    }
}
