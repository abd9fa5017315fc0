// Plain stand-in for GeckoLib 4's GeoModel, written from the mod's calls: where an animatable's geometry,
// texture and animations are, and its animation pass (controllers, then the model's custom animations).
package software.bernie.geckolib.model;

import javax.annotation.Nullable;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationProcessor;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.data.EntityModelData;

public abstract class GeoModel<T extends GeoAnimatable> {
    private final AnimationProcessor<T> processor = new AnimationProcessor<>();

    public abstract ResourceLocation getModelResource(T animatable);

    public abstract ResourceLocation getTextureResource(T animatable);

    public abstract ResourceLocation getAnimationResource(T animatable);

    public RenderType getRenderType(T animatable, ResourceLocation texture) {
        return RenderType.m_110458_(texture);
    }

    public AnimationProcessor<T> getAnimationProcessor() {
        return processor;
    }

    /** Runs the animatable's controllers for this frame, then setCustomAnimations with the same state. */
    public void handleAnimations(T animatable, long instanceId, float partialTick, @Nullable EntityModelData entityData) {
        processor.setActiveModel(getModelResource(animatable));
        AnimationState<T> state = animatable.getAnimatableInstanceCache().<T>getManagerForId(instanceId).runControllers(partialTick);
        if (entityData != null)
            state.setData(DataTickets.ENTITY_MODEL_DATA, entityData);
        setCustomAnimations(animatable, instanceId, state);
    }

    public void setCustomAnimations(T animatable, long instanceId, AnimationState<T> animationState) {
    }
}
