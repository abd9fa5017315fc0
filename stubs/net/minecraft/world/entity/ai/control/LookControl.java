// Plain stand-in for Minecraft's LookControl, written from the mod's calls: turns the mob's head (and pitch)
// toward a point for a couple of ticks after each setLookAt.
package net.minecraft.world.entity.ai.control;

import java.util.Optional;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookControl implements Control {
    /** mob */
    protected final Mob f_24937_;
    protected float yMaxRotSpeed;
    protected float xMaxRotAngle;
    protected int lookAtCooldown;
    protected double wantedX;
    protected double wantedY;
    protected double wantedZ;

    public LookControl(Mob mob) {
        this.f_24937_ = mob;
    }

    /** setLookAt(entity, yMaxRotSpeed, xMaxRotAngle) */
    public void m_24960_(Entity entity, float yMaxRotSpeed, float xMaxRotAngle) {
        m_24950_(entity.m_20185_(), getWantedY(entity), entity.m_20189_(), yMaxRotSpeed, xMaxRotAngle);
    }

    /** setLookAt(x, y, z) */
    public void m_24946_(double x, double y, double z) {
        m_24950_(x, y, z, (float) f_24937_.m_8081_(), (float) f_24937_.m_8132_());
    }

    /** setLookAt(x, y, z, yMaxRotSpeed, xMaxRotAngle) */
    public void m_24950_(double x, double y, double z, float yMaxRotSpeed, float xMaxRotAngle) {
        this.wantedX = x;
        this.wantedY = y;
        this.wantedZ = z;
        this.yMaxRotSpeed = yMaxRotSpeed;
        this.xMaxRotAngle = xMaxRotAngle;
        this.lookAtCooldown = 2;
    }

    /** tick */
    public void m_8128_() {
        // Unlike Minecraft's tick, this one does not first reset the pitch to zero, and it does
        // not afterwards clamp the head yaw to the mob's largest head turn from its body.
        if (lookAtCooldown > 0) {
            --lookAtCooldown;
            getYRotD().ifPresent(y -> f_24937_.f_20885_ = rotateTowards(f_24937_.f_20885_, y, yMaxRotSpeed));
            getXRotD().ifPresent(x -> f_24937_.m_146926_(rotateTowards(f_24937_.m_146909_(), x, xMaxRotAngle)));
        } else {
            f_24937_.f_20885_ = rotateTowards(f_24937_.f_20885_, f_24937_.f_20883_, 10.0F);
        }
    }

    protected Optional<Float> getXRotD() {
        double dx = wantedX - f_24937_.m_20185_();
        double dy = wantedY - f_24937_.m_20188_();
        double dz = wantedZ - f_24937_.m_20189_();
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        return Math.abs(dy) <= 1.0E-5D && Math.abs(horizontal) <= 1.0E-5D ? Optional.empty()
            : Optional.of((float) (-(Math.atan2(dy, horizontal) * (180D / Math.PI))));
    }

    protected Optional<Float> getYRotD() {
        double dx = wantedX - f_24937_.m_20185_();
        double dz = wantedZ - f_24937_.m_20189_();
        return Math.abs(dz) <= 1.0E-5D && Math.abs(dx) <= 1.0E-5D ? Optional.empty()
            : Optional.of((float) (Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F);
    }

    private static double getWantedY(Entity entity) {
        return entity instanceof LivingEntity ? entity.m_20188_() : (entity.m_20191_().f_82289_ + entity.m_20191_().f_82292_) / 2.0D;
    }
}
