// Plain stand-in for Minecraft's MoveControl, written from the mod's calls: turns the mob toward the wanted
// position and sets its walking speed (speed modifier × movement-speed attribute, no more than the distance left),
// jumping when the spot is a block up. The mob's travel then walks that far.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class MoveControl implements Control {
    /** mob */
    protected final Mob f_24974_;
    /** wantedX */
    protected double f_24975_;
    /** wantedY */
    protected double f_24976_;
    /** wantedZ */
    protected double f_24977_;
    /** speedModifier */
    protected double f_24978_;
    /** strafeForwards */
    protected float f_24979_;
    /** strafeRight */
    protected float f_24980_;
    /** operation */
    protected Operation f_24981_ = Operation.WAIT;

    public MoveControl(Mob mob) {
        this.f_24974_ = mob;
    }

    /** setWantedPosition */
    public void m_6849_(double x, double y, double z, double speedModifier) {
        this.f_24975_ = x;
        this.f_24976_ = y;
        this.f_24977_ = z;
        this.f_24978_ = speedModifier;
        if (f_24981_ != Operation.JUMPING)
            f_24981_ = Operation.MOVE_TO;
    }

    private float walkSpeed() {
        return (float) (f_24978_ * f_24974_.m_21133_(Attributes.f_22279_));
    }

    /** tick */
    public void m_8126_() {
        // Unlike Minecraft, the strafe inputs are scaled by the speed here and are not checked for
        // walkable ground first; Minecraft falls back to straight forward when the strafe spot is
        // not walkable.
        if (f_24981_ == Operation.STRAFE) {
            float speed = walkSpeed();
            f_24974_.m_7910_(speed);
            f_24974_.setZza(f_24979_ * speed);
            f_24974_.setXxa(f_24980_ * speed);
            f_24981_ = Operation.WAIT;
        } else if (f_24981_ == Operation.MOVE_TO) {
            f_24981_ = Operation.WAIT;
            double dx = f_24975_ - f_24974_.m_20185_();
            double dz = f_24977_ - f_24974_.m_20189_();
            double dy = f_24976_ - f_24974_.m_20186_();
            double distSqr = dx * dx + dy * dy + dz * dz;
            if (distSqr < 2.500000277905201E-7D) {
                f_24974_.setZza(0.0F);
                return;
            }
            float yaw = (float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
            f_24974_.m_146922_(m_24991_(f_24974_.m_146908_(), yaw, 90.0F));
            double horizontal = Math.sqrt(dx * dx + dz * dz);
            f_24974_.m_7910_((float) Math.min(walkSpeed(), horizontal));
            // Minecraft also jumps when the mob stands inside a block's collision shape that is
            // not a door or fence; this stub jumps only for the height case, and unlike Minecraft
            // it caps the speed set above.
            if (dy > (double) f_24974_.maxUpStep() && dx * dx + dz * dz < (double) Math.max(1.0F, f_24974_.m_20205_())) {
                f_24974_.m_21569_().m_24901_();
                f_24981_ = Operation.JUMPING;
            }
        } else if (f_24981_ == Operation.JUMPING) {
            f_24974_.m_7910_(walkSpeed());
            if (f_24974_.m_20096_())
                f_24981_ = Operation.WAIT;
        } else {
            f_24974_.setZza(0.0F);
        }
    }

    /** rotlerp */
    protected float m_24991_(float from, float to, float maxDelta) {
        float delta = Control.wrapDegrees(to - from);
        if (delta > maxDelta)
            delta = maxDelta;
        if (delta < -maxDelta)
            delta = -maxDelta;
        float result = from + delta;
        if (result < 0.0F)
            result += 360.0F;
        else if (result > 360.0F)
            result -= 360.0F;
        return result;
    }

    public enum Operation {
        WAIT,
        MOVE_TO,
        STRAFE,
        JUMPING
    }
}
