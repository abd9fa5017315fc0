// Plain stand-in for GeckoLib 4's GeckoLibUtil, written from the mod's calls.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoBlockEntity;
import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.InstancedAnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;

public final class GeckoLibUtil {
    /** Entities and block entities hold their own manager; a singleton (an item) keeps one per instance id. */
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        boolean singletonObject = !(animatable instanceof GeoEntity) && !(animatable instanceof GeoBlockEntity);
        return singletonObject ? new SingletonAnimatableInstanceCache(animatable) : new InstancedAnimatableInstanceCache(animatable);
    }
}
