// Plain stand-in for GeckoLib 4's SingletonAnimatableInstanceCache: one animatable object (an item)
// shared by many instances, each id with its own manager.
package software.bernie.geckolib.core.animatable.instance;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class SingletonAnimatableInstanceCache extends AnimatableInstanceCache {
    protected final Map<Long, AnimatableManager<?>> managers = new HashMap<>();

    public SingletonAnimatableInstanceCache(GeoAnimatable animatable) {
        super(animatable);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends GeoAnimatable> AnimatableManager<T> getManagerForId(long uniqueId) {
        return (AnimatableManager<T>) this.managers.computeIfAbsent(uniqueId, id -> new AnimatableManager<>(this.animatable));
    }
}
