// Plain stand-in for GeckoLib 4's AnimationState, written from the mod's calls: what a
// controller's handler is told about the animatable on one run.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.object.DataTicket;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationState<T extends GeoAnimatable> {
    /**
     * Unlike GeckoLib's AnimationState, none of these four fields has a getter such as
     * getAnimatable or getPartialTick.
     */
    private final T animatable;
    private final float limbSwing;
    private final float limbSwingAmount;
    private final float partialTick;
    private final boolean isMoving;
    protected AnimationController<T> controller;
    private final java.util.Map<DataTicket<?>, Object> extraData = new java.util.HashMap<>();

    public AnimationState(T animatable, float limbSwing, float limbSwingAmount, float partialTick, boolean isMoving) {
        this.animatable = animatable;
        this.limbSwing = limbSwing;
        this.limbSwingAmount = limbSwingAmount;
        this.partialTick = partialTick;
        this.isMoving = isMoving;
    }

    public boolean isMoving() {
        return this.isMoving;
    }

    public AnimationController<T> getController() {
        return this.controller;
    }

    public AnimationState<T> withController(AnimationController<T> controller) {
        this.controller = controller;
        return this;
    }

    public PlayState setAndContinue(RawAnimation animation) {
        getController().setAnimation(animation);
        return PlayState.CONTINUE;
    }

    @SuppressWarnings("unchecked")
    public <D> D getData(DataTicket<D> dataTicket) {
        return (D) this.extraData.get(dataTicket);
    }

    public <D> void setData(DataTicket<D> dataTicket, D data) {
        this.extraData.put(dataTicket, data);
    }
}
