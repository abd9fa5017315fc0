// Plain stand-in for GeckoLib 4's Animation: only its loop types, which RawAnimation stages carry.
package software.bernie.geckolib.core.animation;

public final class Animation {
    public enum LoopType {
        PLAY_ONCE,
        LOOP
    }
}
