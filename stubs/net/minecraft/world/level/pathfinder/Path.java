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

    /** notStarted */
    public boolean m_77387_() {
        return nextNodeIndex <= 0;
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

    /** getNode */
    public Node m_77375_(int index) {
        return nodes.get(index);
    }

    /** truncateNodes */
    public void m_77388_(int length) {
        if (nodes.size() > length)
            nodes.subList(length, nodes.size()).clear();
    }

    /** getNodeCount */
    public int m_77398_() {
        return nodes.size();
    }

    /** getNextNodeIndex */
    public int m_77399_() {
        return nextNodeIndex;
    }

    /** setNextNodeIndex */
    public void m_77393_(int index) {
        this.nextNodeIndex = index;
    }

    /** getNextNode */
    public Node m_77401_() {
        return nodes.get(nextNodeIndex);
    }

    /** getNextNodePos */
    public BlockPos m_77400_() {
        return nodes.get(nextNodeIndex).m_77288_();
    }

    /** getNextEntityPos: the centre of the next cell at the entity's feet */
    public Vec3 m_77380_(Entity entity) {
        Node node = nodes.get(nextNodeIndex);
        return new Vec3(node.f_77271_ + 0.5D, node.f_77272_, node.f_77273_ + 0.5D);
    }

    /** getTarget */
    public BlockPos m_77406_() {
        return target;
    }

    /** canReach */
    public boolean m_77403_() {
        return reached;
    }

    /** getDistToTarget */
    public float m_77407_() {
        return distToTarget;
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
