// Plain stand-in for Minecraft's PathNavigation, written from the mod's calls: no pathfinding — a path is the
// straight line of block cells from the mob to the goal; each tick the mob's move control is pointed at the next
// cell (so it walks straight at speed × movement speed), and cells are passed as the mob reaches them.
package net.minecraft.world.entity.ai.navigation;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.Node;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    /** mob */
    protected final Mob f_26494_;
    /** level */
    protected final Level f_26495_;
    /** path */
    @Nullable
    protected Path f_26496_;
    /** speedModifier */
    protected double f_26497_;
    /** tick */
    protected int f_26498_;
    protected float maxDistanceToWaypoint = 0.5F;
    @Nullable
    private BlockPos targetPos;
    private boolean canFloat;

    public PathNavigation(Mob mob, Level level) {
        this.f_26494_ = mob;
        this.f_26495_ = level;
    }

    /** createPath(x, y, z, accuracy) */
    @Nullable
    public final Path m_26524_(double x, double y, double z, int accuracy) {
        return m_7864_(BlockPos.m_274561_(x, y, z), accuracy);
    }

    /** createPath(pos, accuracy) */
    @Nullable
    public Path m_7864_(BlockPos pos, int accuracy) {
        return createPath(Set.of(pos), 8, false, accuracy);
    }

    /** createPath(entity, accuracy) */
    @Nullable
    public Path m_6570_(Entity entity, int accuracy) {
        return createPath(Set.of(entity.m_20183_()), 16, true, accuracy);
    }

    /** The plain path: a straight line of cells from the mob's block to the (nearest) target block. */
    @Nullable
    protected Path createPath(Set<BlockPos> targets, int regionOffset, boolean offsetUpward, int accuracy) {
        if (targets.isEmpty() || !m_7632_())
            return null;
        BlockPos start = f_26494_.m_20183_();
        BlockPos target = null;
        for (BlockPos candidate : targets)
            if (target == null || start.m_123331_(candidate) < start.m_123331_(target))
                target = candidate;
        if (f_26496_ != null && !f_26496_.m_77392_() && target.equals(targetPos))
            return f_26496_;
        double range = f_26494_.m_21133_(Attributes.f_22277_) + regionOffset;
        if (start.m_123331_(target) > range * range * 4.0D)
            return null;
        List<Node> nodes = new ArrayList<>();
        int dx = target.m_123341_() - start.m_123341_();
        int dy = target.m_123342_() - start.m_123342_();
        int dz = target.m_123343_() - start.m_123343_();
        int steps = Math.max(Math.abs(dx), Math.max(Math.abs(dy), Math.abs(dz)));
        for (int i = 1; i <= steps; i++) {
            double t = (double) i / steps;
            Node node = new Node((int) Math.round(start.m_123341_() + dx * t), (int) Math.round(start.m_123342_() + dy * t),
                (int) Math.round(start.m_123343_() + dz * t));
            if (nodes.isEmpty() || !nodes.get(nodes.size() - 1).equals(node))
                nodes.add(node);
        }
        if (nodes.isEmpty())
            nodes.add(new Node(target.m_123341_(), target.m_123342_(), target.m_123343_()));
        int keep = nodes.size();
        if (accuracy > 0)
            while (keep > 1 && nodes.get(keep - 2).m_77288_().m_123331_(target) <= (double) accuracy * accuracy)
                keep--;
        Path path = new Path(new ArrayList<>(nodes.subList(0, keep)), target, true);
        targetPos = target;
        return path;
    }

    /** moveTo(x, y, z, speed) */
    public boolean m_26519_(double x, double y, double z, double speedModifier) {
        return m_26536_(m_26524_(x, y, z, 1), speedModifier);
    }

    /** moveTo(entity, speed) */
    public boolean m_5624_(Entity entity, double speedModifier) {
        Path path = m_6570_(entity, 1);
        return path != null && m_26536_(path, speedModifier);
    }

    /** moveTo(path, speed) */
    public boolean m_26536_(@Nullable Path path, double speedModifier) {
        if (path == null) {
            this.f_26496_ = null;
            return false;
        }
        if (!path.m_77385_(this.f_26496_))
            this.f_26496_ = path;
        if (m_26571_())
            return false;
        if (f_26496_.m_77398_() <= 0)
            return false;
        this.f_26497_ = speedModifier;
        return true;
    }

    /** getPath */
    @Nullable
    public Path m_26570_() {
        return f_26496_;
    }

    /** tick: points the move control at the next cell; passes cells once the mob is within half a block */
    public void m_7638_() {
        ++f_26498_;
        if (m_26571_())
            return;
        Vec3 pos = f_26494_.m_20182_();
        while (!f_26496_.m_77392_()) {
            Vec3 next = f_26496_.m_77380_(f_26494_);
            double hx = next.f_82479_ - pos.f_82479_;
            double hz = next.f_82481_ - pos.f_82481_;
            if (hx * hx + hz * hz < (double) (maxDistanceToWaypoint * maxDistanceToWaypoint) && Math.abs(next.f_82480_ - pos.f_82480_) < 1.0D)
                f_26496_.m_77374_();
            else
                break;
        }
        if (m_26571_())
            return;
        Vec3 next = f_26496_.m_77380_(f_26494_);
        f_26494_.m_21566_().m_6849_(next.f_82479_, next.f_82480_, next.f_82481_, f_26497_);
    }

    /** isDone */
    public boolean m_26571_() {
        return f_26496_ == null || f_26496_.m_77392_();
    }

    /** stop */
    public void m_26573_() {
        this.f_26496_ = null;
    }

    /** canUpdatePath */
    protected boolean m_7632_() {
        return true;
    }

    /** setCanFloat */
    public void m_7008_(boolean canFloat) {
        this.canFloat = canFloat;
    }
}
