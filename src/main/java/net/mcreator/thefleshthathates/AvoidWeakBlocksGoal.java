/*
 * A goal holding the MOVE flag that, once the mob's m_5448_() is non-null, reads one block state
 * relative to the mob, takes its hardness, and lets the goal start only when that hardness is
 * above 0.5. On start it calls m_26573_() on the object from m_21573_(), and each tick does
 * nothing.
 */
package net.mcreator.thefleshthathates;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

public class AvoidWeakBlocksGoal extends Goal {
    private final PathfinderMob mob;

    public AvoidWeakBlocksGoal(PathfinderMob mob) {
        this.mob = mob;
        this.m_7021_(EnumSet.of(Goal.Flag.MOVE));
    }

    @Override
    public boolean m_8036_() {
        if (mob.m_5448_() == null) {
            return false;
        }
        BlockState blockStateInFront = getBlockStateInFrontOfMob();
        // Hardness is read with the mob's own block position as the position argument, not where
        // the state came from; exactly 0.5 does not start the goal, while 0.6 does.
        float blockHardness = blockStateInFront.m_60800_(mob.m_20193_(), mob.m_20183_());
        return blockHardness > 0.5F;
    }

    @Override
    public void m_8056_() {
        mob.m_21573_().m_26573_();
    }

    @Override
    public void m_8037_() {
    }

    private BlockState getBlockStateInFrontOfMob() {
        double x = mob.m_20185_() + mob.m_20154_().f_82479_;
        double y = mob.m_20186_() + mob.m_20192_(); 
        double z = mob.m_20189_() + mob.m_20154_().f_82481_;

        AABB aabb = new AABB(x - 0.5, y - 0.5, z - 0.5, x + 0.5, y + 0.5, z + 0.5);

        Level world = mob.m_20193_();
        // The returned state depends only on m_7494_() of the mob's block position, looked up in
        // the mob's own level.
        BlockPos posInFront = mob.m_20183_().m_7494_(); 
        return world.m_8055_(posInFront);
    }
}
