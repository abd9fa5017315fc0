// Plain stand-in for Minecraft's ThrowableProjectile, written from the mod's calls: a thrown thing that flies with
// gravity and drag and hits what is on its way.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableProjectile extends Projectile {
    protected ThrowableProjectile(EntityType<? extends ThrowableProjectile> type, Level level) {
        super(type, level);
    }

    /** getGravity */
    protected float m_7139_() {
        return 0.03F;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        Vec3 motion = m_20184_();
        HitResult hit = findHit(motion);
        if (hit.m_6662_() != HitResult.Type.MISS && !m_9236_().f_46443_)
            m_6532_(hit);
        if (m_213877_())
            return;
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        float drag = m_20069_() ? 0.8F : 0.99F;
        m_20256_(motion.m_82490_(drag));
        if (!m_20068_())
            m_20256_(m_20184_().m_82520_(0.0D, -m_7139_(), 0.0D));
    }
}
