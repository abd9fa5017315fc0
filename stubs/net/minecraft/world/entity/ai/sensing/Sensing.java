// Plain stand-in for Minecraft's Sensing, written from the mod's calls: whether the mob can see an entity this
// tick (a straight line from eye to eye that passes no solid block), remembered until the next tick.
package net.minecraft.world.entity.ai.sensing;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

public class Sensing {
    private final Mob mob;
    private final Set<Integer> seen = new HashSet<>();
    private final Set<Integer> unseen = new HashSet<>();

    public Sensing(Mob mob) {
        this.mob = mob;
    }

    /** tick */
    public void m_26789_() {
        seen.clear();
        unseen.clear();
    }

    /** hasLineOfSight */
    public boolean m_148306_(Entity entity) {
        int id = entity.m_19879_();
        if (seen.contains(id))
            return true;
        if (unseen.contains(id))
            return false;
        boolean visible = hasLineOfSight(mob, entity);
        (visible ? seen : unseen).add(id);
        return visible;
    }

    /** The plain ray: samples every quarter block between the eyes; a solid block on the way hides the entity. */
    public static boolean hasLineOfSight(Entity from, Entity to) {
        if (from.m_9236_() != to.m_9236_())
            return false;
        Vec3 a = new Vec3(from.m_20185_(), from.m_20188_(), from.m_20189_());
        Vec3 b = new Vec3(to.m_20185_(), to.m_20188_(), to.m_20189_());
        double length = a.m_82554_(b);
        if (length > 128.0D)
            return false;
        int steps = (int) Math.ceil(length * 4.0D);
        BlockPos last = null;
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos pos = BlockPos.m_274561_(a.f_82479_ + (b.f_82479_ - a.f_82479_) * t, a.f_82480_ + (b.f_82480_ - a.f_82480_) * t,
                a.f_82481_ + (b.f_82481_ - a.f_82481_) * t);
            if (pos.equals(last))
                continue;
            last = pos;
            BlockState state = from.m_9236_().m_8055_(pos);
            if (state != null && !state.m_60795_() && state.m_280296_())
                return false;
        }
        return true;
    }
}
