package net.mcreator.thefleshthathates.AI;

import java.util.EnumSet;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.phys.Vec3;

public class FleshFloatGoal extends Goal {
    private final Mob mob;

    public FleshFloatGoal(Mob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.JUMP));
        this.mob.m_21573_().m_7008_(true);
    }

    public boolean m_8036_() {
        return this.mob.isInFluidType();
    }

    public boolean m_183429_() {
        return true;
    }

    @Override
    public void m_8037_() {

        if(this.mob.m_5448_() != null){


            // Swim toward the target
            LivingEntity target = this.mob.m_5448_();

            Vec3 motion = this.mob.m_20184_();
            Vec3 towardTarget = new Vec3(target.m_20185_() - this.mob.m_20185_(), target.m_20186_() - this.mob.m_20186_(), target.m_20189_() - this.mob.m_20189_());
            if (this.mob.m_20077_()) {
                // Calculate the direction towards the target's position
                Vec3 directionToTarget = target.m_20182_().m_82546_(this.mob.m_20182_()).m_82541_();

                // Define the scaling factors for swimming speed and upward force
                double horizontalMultiplier = 0.7 ; // Adjust this to control horizontal swimming speed
                double verticalMultiplier = 0.7 ; // Constant upward push
                double liftFactor = 0.7; // Control how much the direction influences upward movement

                // Calculate the movement vector, with a strong vertical component for the upward lift
                double dx = directionToTarget.f_82479_ * horizontalMultiplier;
                double dy = directionToTarget.f_82480_ * liftFactor + verticalMultiplier; // Strong upward push
                double dz = directionToTarget.f_82481_ * horizontalMultiplier;

                // Apply the movement vector to the mob
                this.mob.m_20256_(new Vec3(dx, dy, dz));
            } else if (towardTarget.m_82556_() > 1.0E-7D) {
                towardTarget = towardTarget.m_82541_().m_82490_(0.1D).m_82549_(motion.m_82490_(0.1D)); // Slows the mob down
                this.mob.m_20334_(towardTarget.f_82479_, towardTarget.f_82480_, towardTarget.f_82481_);
            }
        }

        // If the mob is in fluid, make it float up
        if (this.mob.isInFluidType()) {
            this.mob.m_20256_(this.mob.m_20184_().m_82520_(0.0D, 0.15, 0.0D)); // Small upward velocity
        }

        super.m_8037_();
    }

}
