/*
 * Supplies GeckoLib animation pieces for mobs: looped clip constants, three controller factories
 * that choose a looping clip each frame from the mob's state, and attack controllers that play
 * only when fired by name. An entity registers these controllers first; the trigger methods then
 * address them by controller and animation name strings, so a name changed in one place must be
 * changed in the other.
 */
package net.mcreator.thefleshthathates.client.animation;

import java.util.Random;

import net.minecraft.world.entity.Mob;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

public class HandleAnimations {
    public static final RawAnimation IDLE = RawAnimation.begin().thenLoop("idle");
    public static final RawAnimation WALK = RawAnimation.begin().thenLoop("walk");
    public static final RawAnimation AGRWALK = RawAnimation.begin().thenLoop("agrwalk");
    public static final RawAnimation ATTACK = RawAnimation.begin().thenLoop("attack");
    public static final RawAnimation ATTACK1 = RawAnimation.begin().thenLoop("attack1");
    public static final RawAnimation ATTACK2 = RawAnimation.begin().thenLoop("attack2");

    /**
     * One shared generator serves triggerTwo and triggerThree for their random attack choice.
     */
    private static final Random random = new Random();

    public static <T extends Mob & GeoAnimatable> AnimationController<T> genericWalkIdleAgrWalkController(T animatable) {
        // Zero transition ticks makes the controller switch clips at once instead of blending. The
        // m_5912_ check runs first, so while it returns true agrwalk plays even when the mob
        // stands still.
        return new AnimationController<>(animatable, "Walk/Idle/AgrWalk", 0, state -> {
            if (animatable.m_5912_()) {
                return state.setAndContinue(AGRWALK);
            }

            return state.setAndContinue(state.isMoving() ? WALK : IDLE);
        });
    }
    public static <T extends Mob & GeoAnimatable> AnimationController<T> genericWalkIdleController(T animatable) {
        return new AnimationController<>(animatable, "WalkIdle", 0, state -> {
            if (state.isMoving())
                return state.setAndContinue(WALK);
            return state.setAndContinue(IDLE);
        });
    }

    public static <T extends Mob & GeoAnimatable> AnimationController<T> genericIdleController(T animatable) {
        // Ignores movement and state entirely, so the idle loop plays without interruption.
        return new AnimationController<>(animatable, "Idle", 0, state -> {
                return state.setAndContinue(IDLE);
        });
    }

    /**
     * The predicate always returns STOP, so the controller plays nothing by itself; only a
     * triggerAnim naming controllerName and animationName starts the clip, once, since thenPlay
     * does not loop.
     */
    private static AnimationController createAnimationController(GeoAnimatable animatable, String controllerName, String animationName, String rawAnimationAction) {
        RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
        return new AnimationController(animatable, controllerName, state -> PlayState.STOP)
                .triggerableAnim(animationName, rawAnimation);
    }

    /**
     * Built anew for each animatable, as a controller keeps the state of the one it animates.
     */
    public static AnimationController getAttackAnimationController(GeoAnimatable animatable) {
        return createAnimationController(animatable, "attack_controller", "attack_animation", "attack");
    }

    public static AnimationController getAttack1AnimationController(GeoAnimatable animatable) {
        return createAnimationController(animatable, "attack1_controller", "attack1_animation", "attack1");
    }

    /**
     * Works only if the entity registered the controller from getAttackAnimationController, since
     * both strings must match.
     */
    public static void triggerOne(GeoEntity entity) {
        entity.triggerAnim("attack_controller", "attack_animation");
    }

    public static void triggerTwo(GeoEntity entity) {
        // nextBoolean gives each of the two attacks an even chance.
        if (random.nextBoolean()) {
            entity.triggerAnim("attack_controller", "attack_animation");
        } else {
            entity.triggerAnim("attack1_controller", "attack1_animation");
        }
    }

    public static void triggerThree(GeoEntity entity) {
        // nextInt(3) yields 0, 1 or 2 and each value has a case; for example 2 fires
        // attack2_animation on attack2_controller, which the entity must have registered under
        // that name.
        int attackChoice = random.nextInt(3);
        switch (attackChoice) {
            case 0:
                entity.triggerAnim("attack_controller", "attack_animation");
                break;
            case 1:
                entity.triggerAnim("attack1_controller", "attack1_animation");
                break;
            case 2:
                entity.triggerAnim("attack2_controller", "attack2_animation");
                break;
        }
    }
}
