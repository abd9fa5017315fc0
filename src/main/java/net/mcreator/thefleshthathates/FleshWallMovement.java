/*
 * Extends the vanilla move control so a mob pressing against a wall climbs it, unless its target
 * is at or below its own height; a mob with no target still climbs.
 */
package net.mcreator.thefleshthathates;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.phys.Vec3;

public class FleshWallMovement extends MoveControl {
    private final Mob mob;

    public FleshWallMovement(Mob mob) {
        super(mob);
        this.mob = mob;
    }

    @Override
    public void m_8126_() {
        super.m_8126_();

        if (mob.m_5448_() != null && mob.m_5448_().m_20186_() <= mob.m_20186_()) {
            return; // Стандартное поведение, если цель ниже
        }

        // Только если перед нами стена, моб пытается двигаться вверх
        if (this.mob.f_19862_) {
            Vec3 initialVec = mob.m_20184_();
            Vec3 climbVec = new Vec3(initialVec.f_82479_, 0.2, initialVec.f_82481_); // Двигаем моба вверх
            // Sets upward speed to 0.2, scaled to 0.196, and keeps horizontal speed at 91 percent
            // of what the vanilla tick left.
            mob.m_20334_(climbVec.f_82479_ * 0.91, climbVec.f_82480_ * 0.98, climbVec.f_82481_ * 0.91);
        }
    }
}
