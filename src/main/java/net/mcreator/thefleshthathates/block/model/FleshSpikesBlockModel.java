/*
 * GeckoLib model for the flesh spikes block entity, giving the flesh_spikes animation, geometry
 * and texture files in the the_flesh_that_hates namespace.
 */
package net.mcreator.thefleshthathates.block.model;

import net.mcreator.thefleshthathates.block.entity.FleshSpikesTileEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class FleshSpikesBlockModel extends GeoModel<FleshSpikesTileEntity> {

    /**
     * No instance state is read, so every spikes block entity is drawn from these same three
     * files.
     */
    @Override
    public ResourceLocation getAnimationResource(FleshSpikesTileEntity animatable) {
        return new ResourceLocation("the_flesh_that_hates", "animations/flesh_spikes.animation.json");
    }

    @Override
    public ResourceLocation getModelResource(FleshSpikesTileEntity animatable) {
        return new ResourceLocation("the_flesh_that_hates", "geo/flesh_spikes.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(FleshSpikesTileEntity entity) {
        return new ResourceLocation("the_flesh_that_hates", "textures/block/flesh_spikes.png");
    }
}
