// Plain stand-in for GeckoLib 4's GeoEntity, written from the mod's calls.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    /**
     * Starts a triggerable animation on the named controller (null: the first that knows it).
     * The host sends it from the server to the clients; here both sides share the one entity,
     * so it goes straight to the entity's manager.
     */
    default void triggerAnim(String controllerName, String animName) {
        Entity entity = (Entity) this;
        getAnimatableInstanceCache().getManagerForId(entity.m_19879_()).tryTriggerAnimation(controllerName, animName);
    }
}
