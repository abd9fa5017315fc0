// Plain stand-in for GeckoLib 4's GeoRenderer: what its entity, block and item renderers share. A draw
// runs the model's animation pass and puts what would be drawn (geometry, texture, animations and render
// type) into the buffer as a Drawn record; no vertices are built.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public interface GeoRenderer<T extends GeoAnimatable> {
    GeoModel<T> getGeoModel();

    default ResourceLocation getTextureLocation(T animatable) {
        return getGeoModel().getTextureResource(animatable);
    }

    default RenderType getRenderType(T animatable, ResourceLocation texture, @Nullable MultiBufferSource bufferSource, float partialTick) {
        return getGeoModel().getRenderType(animatable, texture);
    }

    default void defaultRender(PoseStack poseStack, T animatable, MultiBufferSource bufferSource, float partialTick, long instanceId,
        @Nullable EntityModelData entityData) {
        GeoModel<T> model = getGeoModel();
        ResourceLocation texture = getTextureLocation(animatable);
        RenderType renderType = getRenderType(animatable, texture, bufferSource, partialTick);
        model.handleAnimations(animatable, instanceId, partialTick, entityData);
        Map<String, RawAnimation> playing = new LinkedHashMap<>();
        animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).getAnimationControllers().forEach((name, controller) -> {
            if (controller.getAnimationState() != AnimationController.State.STOPPED)
                playing.put(name, controller.getCurrentRawAnimation());
        });
        bufferSource.add(new Drawn(animatable, model.getModelResource(animatable), texture, model.getAnimationResource(animatable), renderType, playing));
    }

    /** A GeckoLib draw: the animatable, its geometry, texture and animation file, render type, and the animation each running controller plays. */
    record Drawn(Object animatable, ResourceLocation model, ResourceLocation texture, ResourceLocation animations, RenderType renderType,
        Map<String, RawAnimation> playing) {
    }
}
