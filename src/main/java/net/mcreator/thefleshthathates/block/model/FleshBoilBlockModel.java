/*
 * GeckoLib model for the flesh boil block entity, giving the animation, geometry and texture files
 * under the the_flesh_that_hates namespace.
 */
package net.mcreator.thefleshthathates.block.model;

import net.mcreator.thefleshthathates.block.entity.FleshBoilTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshBoilBlockModel extends GeoModel<FleshBoilTileEntity> {

    /**
     * The animatable argument is never read, so every block entity instance gets the same three
     * files whatever its state.
     */
    @Override
    public ResourceLocation getAnimationResource(FleshBoilTileEntity animatable) {
        return new ResourceLocation("the_flesh_that_hates", "animations/flesh_boil.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FleshBoilTileEntity animatable) {
        return new ResourceLocation("the_flesh_that_hates", "geo/flesh_boil.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FleshBoilTileEntity entity) {
        return new ResourceLocation("the_flesh_that_hates", "textures/block/flesh_boil.png");
    }
}
