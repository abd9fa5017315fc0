// Plain stand-in for Minecraft's Projectile, written from the mod's calls: an entity with an owner, shot in a
// direction; each tick it looks along its motion for the first entity it would touch or solid block it would enter,
// and calls onHit (onHitEntity / onHitBlock).
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Projectile extends Entity {
    @Nullable
    private UUID ownerUUID;
    @Nullable
    private Entity cachedOwner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8097_() {
    }

    /** setOwner */
    public void m_5602_(@Nullable Entity owner) {
        if (owner != null) {
            this.ownerUUID = owner.m_20148_();
            this.cachedOwner = owner;
        }
    }

    /** getOwner */
    @Nullable
    public Entity m_19749_() {
        if (cachedOwner != null && !cachedOwner.m_213877_())
            return cachedOwner;
        if (ownerUUID != null && m_9236_() instanceof ServerLevel serverLevel) {
            cachedOwner = serverLevel.m_8791_(ownerUUID);
            return cachedOwner;
        }
        return null;
    }

    /** shoot: motion along the direction at the given speed, spread by the inaccuracy */
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 dir = new Vec3(x, y, z).m_82541_().m_82520_(f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy),
            f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy), f_19796_.m_216328_(0.0D, 0.0172275D * inaccuracy)).m_82490_(velocity);
        m_20256_(dir);
        double horizontal = Math.sqrt(dir.f_82479_ * dir.f_82479_ + dir.f_82481_ * dir.f_82481_);
        m_146922_((float) (Math.atan2(dir.f_82479_, dir.f_82481_) * (180D / Math.PI)));
        m_146926_((float) (Math.atan2(dir.f_82480_, horizontal) * (180D / Math.PI)));
        f_19859_ = m_146908_();
        f_19860_ = m_146909_();
    }

    /** shootFromRotation */
    public void m_37251_(Entity shooter, float xRot, float yRot, float roll, float velocity, float inaccuracy) {
        float x = -(float) Math.sin(yRot * ((float) Math.PI / 180F)) * (float) Math.cos(xRot * ((float) Math.PI / 180F));
        float y = -(float) Math.sin((xRot + roll) * ((float) Math.PI / 180F));
        float z = (float) Math.cos(yRot * ((float) Math.PI / 180F)) * (float) Math.cos(xRot * ((float) Math.PI / 180F));
        m_6686_(x, y, z, velocity, inaccuracy);
        Vec3 motion = shooter.m_20184_();
        m_20256_(m_20184_().m_82520_(motion.f_82479_, shooter.m_20096_() ? 0.0D : motion.f_82480_, motion.f_82481_));
    }

    /** canHitEntity */
    protected boolean m_5603_(Entity target) {
        if (target.m_5833_() || !target.m_6084_() || !target.m_6087_())
            return false;
        Entity owner = m_19749_();
        // Only the owner itself is spared before leaving; Minecraft also spares anything sharing
        // the owner's root vehicle.
        return owner == null || leftOwner || target != owner;
    }

    /** The first thing on the way from here along the motion: a touched entity or a solid block, else a miss. */
    protected HitResult findHit(Vec3 motion) {
        Vec3 from = m_20182_();
        Vec3 to = from.m_82549_(motion);
        double length = motion.m_82553_();
        int steps = Math.max(1, (int) Math.ceil(length * 4.0D));
        AABB sweep = m_20191_().m_82369_(motion).m_82400_(1.0D);
        var candidates = m_9236_().m_6249_(this, sweep, this::m_5603_);
        Entity owner = m_19749_();
        // Leaving here means the owner's box, grown by one, no longer holds this position;
        // Minecraft checks the swept box for the owner's vehicle group instead.
        if (owner != null && !leftOwner && !owner.m_20191_().m_82400_(1.0D).m_82390_(from))
            leftOwner = true;
        // Points are sampled every quarter block and a motion-blocking block counts as its whole
        // cell; Minecraft clips the exact ray against collision shapes, so slabs can differ.
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            Vec3 point = from.m_82520_(motion.f_82479_ * t, motion.f_82480_ * t, motion.f_82481_ * t);
            for (Entity candidate : candidates)
                if (candidate.m_20191_().m_82400_(0.3D).m_82390_(point))
                    return new EntityHitResult(candidate, point);
            BlockPos pos = BlockPos.m_274561_(point.f_82479_, point.f_82480_, point.f_82481_);
            BlockState state = m_9236_().m_8055_(pos);
            if (state != null && !state.m_60795_() && state.m_280296_())
                return new BlockHitResult(point, Direction.m_122364_(m_146908_()).m_122424_(), pos, false);
        }
        return BlockHitResult.m_82426_(to, Direction.m_122364_(m_146908_()), BlockPos.m_274561_(to.f_82479_, to.f_82480_, to.f_82481_));
    }

    /** onHit */
    protected void m_6532_(HitResult result) {
        if (result.m_6662_() == HitResult.Type.ENTITY)
            m_5790_((EntityHitResult) result);
        else if (result.m_6662_() == HitResult.Type.BLOCK)
            m_8060_((BlockHitResult) result);
    }

    /** onHitEntity */
    protected void m_5790_(EntityHitResult result) {
    }

    /** onHitBlock */
    protected void m_8060_(BlockHitResult result) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        if (ownerUUID != null)
            tag.m_128362_("Owner", ownerUUID);
        if (leftOwner)
            tag.m_128379_("LeftOwner", true);
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        if (tag.m_128403_("Owner")) {
            ownerUUID = tag.m_128342_("Owner");
            cachedOwner = null;
        }
        leftOwner = tag.m_128471_("LeftOwner");
    }
}
