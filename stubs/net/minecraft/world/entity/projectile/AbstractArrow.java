// Plain stand-in for Minecraft's AbstractArrow, written from the mod's calls: flies with gravity and drag; hitting a
// living entity deals ceil(speed × base damage) (arrow damage, from its owner) and the arrow is gone; hitting a
// block it sticks there and disappears after 1200 ticks.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Projectile {
    private double baseDamage = 2.0D;
    /** inGround */
    protected boolean f_36703_;
    private int life;
    private int knockback;

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
        super(type, level);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, double x, double y, double z, Level level) {
        this(type, level);
        this.m_6034_(x, y, z);
    }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity shooter, Level level) {
        this(type, shooter.m_20185_(), shooter.m_20188_() - 0.1D, shooter.m_20189_(), level);
        this.m_5602_(shooter);
    }

    /** setBaseDamage */
    public void m_36781_(double damage) {
        this.baseDamage = damage;
    }

    /** getPickupItem */
    protected abstract ItemStack m_7941_();

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (f_36703_) {
            if (!m_9236_().f_46443_ && ++life >= 1200)
                m_146870_();
            return;
        }
        Vec3 motion = m_20184_();
        HitResult hit = findHit(motion);
        if (hit.m_6662_() != HitResult.Type.MISS && !m_9236_().f_46443_)
            m_6532_(hit);
        if (m_213877_() || f_36703_)
            return;
        m_6034_(m_20185_() + motion.f_82479_, m_20186_() + motion.f_82480_, m_20189_() + motion.f_82481_);
        float drag = m_20069_() ? 0.6F : 0.99F;
        m_20256_(motion.m_82490_(drag));
        if (!m_20068_())
            m_20256_(m_20184_().m_82520_(0.0D, -0.05D, 0.0D));
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity target = result.m_82443_();
        float speed = (float) m_20184_().m_82553_();
        // There is no critical bonus here; in Minecraft a critical arrow adds a random extra of up
        // to half the damage plus one.
        int damage = (int) Math.ceil(Math.max(0.0D, Math.min(speed * baseDamage, 2.147483647E9D)));
        Entity owner = m_19749_();
        DamageSource source = m_269291_().arrow(this, owner != null ? owner : this);
        if (owner instanceof LivingEntity living)
            living.m_21335_(target);
        if (target.m_6469_(source, (float) damage)) {
            if (target instanceof LivingEntity living && knockback > 0) {
                // Knockback is not reduced by the target's knockback resistance here, unlike
                // Minecraft.
                Vec3 push = m_20184_().m_82542_(1.0D, 0.0D, 1.0D).m_82541_().m_82490_(knockback * 0.6D);
                if (push.m_82556_() > 0.0D)
                    living.m_5997_(push.f_82479_, 0.1D, push.f_82481_);
            }
            m_146870_();
        } else {
            // A bounced arrow that has almost stopped stays here, whereas Minecraft removes it
            // once its squared speed falls below 1.0E-7.
            m_20256_(m_20184_().m_82490_(-0.1D));
            m_146922_(m_146908_() + 180.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        Vec3 at = result.m_82450_();
        m_6034_(at.f_82479_, at.f_82480_, at.f_82481_);
        m_20256_(Vec3.f_82478_);
        f_36703_ = true;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128376_("life", (short) life);
        tag.m_128379_("inGround", f_36703_);
        tag.m_128347_("damage", baseDamage);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        life = tag.m_128448_("life");
        f_36703_ = tag.m_128471_("inGround");
        if (tag.m_128425_("damage", 99))
            baseDamage = tag.m_128459_("damage");
    }
}
