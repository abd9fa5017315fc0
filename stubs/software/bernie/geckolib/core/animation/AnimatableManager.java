// Plain stand-in for GeckoLib 4's AnimatableManager, written from the mod's calls: the controllers
// one animatable's registerControllers added, by name, in the order added.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final GeoAnimatable animatable;
    private final Map<String, AnimationController<T>> animationControllers;

    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        this.animatable = animatable;
        ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>(2));
        animatable.registerControllers(registrar);
        Map<String, AnimationController<T>> controllers = new LinkedHashMap<>();
        for (AnimationController<?> controller : registrar.controllers())
            controllers.put(controller.getName(), (AnimationController<T>) controller);
        this.animationControllers = controllers;
    }

    public Map<String, AnimationController<T>> getAnimationControllers() {
        return this.animationControllers;
    }

    /** Triggers the animation on the named controller, or on the first that knows it if the name is null. */
    public void tryTriggerAnimation(String controllerName, String animName) {
        for (AnimationController<?> controller : this.animationControllers.values()) {
            if ((controllerName == null || controller.getName().equals(controllerName)) && controller.tryTriggerAnimation(animName))
                return;
        }
    }

    /**
     * Stand-in for the renderer's animation pass: builds the animatable's AnimationState (for an
     * entity: limb swing amount from its horizontal motion, moving as GeckoLib reads it, beyond
     * 0.15) and runs every controller with it; returns that state.
     */
    @SuppressWarnings("unchecked")
    public AnimationState<T> runControllers(float partialTick) {
        float limbSwing = 0;
        float limbSwingAmount = 0;
        if (this.animatable instanceof Entity entity) {
            Vec3 motion = entity.m_20184_();
            limbSwingAmount = (float) Math.min(1.0, Math.sqrt(motion.f_82479_ * motion.f_82479_ + motion.f_82481_ * motion.f_82481_) * 4.0);
            limbSwing = (entity.f_19797_ + partialTick) * limbSwingAmount;
        }
        boolean isMoving = !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F);
        AnimationState<T> state = new AnimationState<>((T) this.animatable, limbSwing, limbSwingAmount, partialTick, isMoving);
        for (AnimationController<T> controller : this.animationControllers.values())
            controller.process(state);
        return state;
    }

    public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... controllers) {
            this.controllers.addAll(Arrays.asList(controllers));
            return this;
        }
    }
}
