// Plain stand-in for Minecraft's Path, written from the mod's calls: the cells a mob walks through, in order,
// and how far along it is.
package net.minecraft.world.level.pathfinder;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class Path {
    private final List<Node> nodes;
    private int nextNodeIndex;
    private final BlockPos target;
    private final float distToTarget;
    private final boolean reached;

    public Path(List<Node> nodes, BlockPos target, boolean reached) {
        this.nodes = nodes;
        this.target = target;
        this.distToTarget = nodes.isEmpty() ? Float.MAX_VALUE
            : (float) Math.sqrt(nodes.get(nodes.size() - 1).m_77288_().m_123331_(target));
        this.reached = reached;
    }

    /** advance */
    public void m_77374_() {
        ++nextNodeIndex;
    }

    /** isDone */
    public boolean m_77392_() {
        return nextNodeIndex >= nodes.size();
    }

    /** getEndNode */
    @Nullable
    public Node m_77395_() {
        return nodes.isEmpty() ? null : nodes.get(nodes.size() - 1);
    }

    /** getNodeCount */
    public int m_77398_() {
        return nodes.size();
    }

    /** getNextEntityPos: the centre of the next cell at the entity's feet */
    public Vec3 m_77380_(Entity entity) {
        Node node = nodes.get(nextNodeIndex);
        return new Vec3(node.f_77271_ + 0.5D, node.f_77272_, node.f_77273_ + 0.5D);
    }

    /** sameAs */
    public boolean m_77385_(@Nullable Path other) {
        if (other == null || other.nodes.size() != nodes.size())
            return false;
        for (int i = 0; i < nodes.size(); i++)
            if (!nodes.get(i).equals(other.nodes.get(i)))
                return false;
        return true;
    }

    @Override
    public String toString() {
        return "Path(length=" + nodes.size() + ")";
    }
}
