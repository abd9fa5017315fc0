/*
 * GeckoLib model for the phase-two flesh boil block entity, giving its own phase2 animation,
 * geometry and texture files rather than the first-phase boil's files.
 */
package net.mcreator.thefleshthathates.block.model;

import net.mcreator.thefleshthathates.block.entity.FleshBoilPhaseTwoTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshBoilPhaseTwoBlockModel extends GeoModel<FleshBoilPhaseTwoTileEntity> {

    /**
     * A new path is built on every call and the argument is ignored, so renaming a resource file
     * means updating the matching string here and in the phase-two display model.
     */
    @Override
    public ResourceLocation getAnimationResource(FleshBoilPhaseTwoTileEntity animatable) {
        return new ResourceLocation("the_flesh_that_hates", "animations/flesh_boil_phase2.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FleshBoilPhaseTwoTileEntity animatable) {
        return new ResourceLocation("the_flesh_that_hates", "geo/flesh_boil_phase2.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FleshBoilPhaseTwoTileEntity entity) {
        return new ResourceLocation("the_flesh_that_hates", "textures/block/flesh_boil_phase2.png");
    }
}
