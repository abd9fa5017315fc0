/*
 * GeckoLib model for the flesh forge block entity, giving the flesh_forge animation, geometry and
 * texture files in the the_flesh_that_hates namespace.
 */
package net.mcreator.thefleshthathates.block.model;

import net.mcreator.thefleshthathates.block.entity.FleshForgeTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshForgeBlockModel extends GeoModel<FleshForgeTileEntity> {

    /**
     * The argument is unused, so all forge block entities share these files regardless of their
     * state.
     */
    @Override
    public ResourceLocation getAnimationResource(FleshForgeTileEntity animatable) {
        return new ResourceLocation("the_flesh_that_hates", "animations/flesh_forge.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FleshForgeTileEntity animatable) {
        return new ResourceLocation("the_flesh_that_hates", "geo/flesh_forge.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FleshForgeTileEntity entity) {
        return new ResourceLocation("the_flesh_that_hates", "textures/block/flesh_forge.png");
    }
}
