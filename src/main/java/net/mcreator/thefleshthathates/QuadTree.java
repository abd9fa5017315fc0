package net.mcreator.thefleshthathates;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;

/**
 * Two-dimensional tree over x and z, with y ignored. A leaf holds four entries before splitting,
 * down to depth 4. Past that depth, or once its half size is odd, a leaf grows without limit.
 */
public class QuadTree {
    private Node root;
    private final int MAX_CAPACITY = 4;
    private final int MAX_DEPTH = 4;

    private class Node {
        BlockPos position;
        List<Object> data; // Stored entries; read back as block positions
        Node nw, ne, sw, se;
        boolean isLeaf;
        int size;

        Node(BlockPos position, int size) {
            this.position = position;
            this.size = size;
            this.data = new ArrayList<>();
            this.isLeaf = true;
        }

        /**
         * The square is half-open. A size 16 node centred at x 0 covers -8 to 7, and an odd size
         * such as 5 covers -2 to 1.
         */
        boolean inBoundary(BlockPos pos) {
            int halfSize = size / 2;
            return pos.m_123341_() >= position.m_123341_() - halfSize && pos.m_123341_() < position.m_123341_() + halfSize &&
                    pos.m_123343_() >= position.m_123343_() - halfSize && pos.m_123343_() < position.m_123343_() + halfSize;
        }
    }

    public QuadTree(BlockPos position, int size) {
        root = new Node(position, size);
    }

    /**
     * Returns false when the position lies outside the root square. Stored entries must themselves
     * be BlockPos, since split and queries cast them back.
     */
    public boolean insert(BlockPos pos, Object data) {
        return insert(root, pos, data, 0);
    }

    private boolean insert(Node node, BlockPos pos, Object data, int depth) {
        if (!node.inBoundary(pos)) {
            return false;
        }

        if (node.isLeaf) {
            // A full leaf above the depth limit is split, and the insert is retried on the now
            // internal node. A leaf with an odd half size is not split, as its children could not
            // cover it whole.
            if (node.data.size() >= MAX_CAPACITY && depth < MAX_DEPTH && node.size / 2 % 2 == 0) {
                split(node);
                return insert(node, pos, data, depth);
            } else {
                node.data.add(data);
                return true;
            }
        } else {
            if (pos.m_123341_() < node.position.m_123341_()) {
                if (pos.m_123343_() < node.position.m_123343_()) {
                    return insert(node.nw, pos, data, depth + 1);
                } else {
                    return insert(node.sw, pos, data, depth + 1);
                }
            } else {
                if (pos.m_123343_() < node.position.m_123343_()) {
                    return insert(node.ne, pos, data, depth + 1);
                } else {
                    return insert(node.se, pos, data, depth + 1);
                }
            }
        }
    }

    /**
     * Child centres sit subSize / 2 away from the parent centre. For example, a size 16 node at the
     * origin gets size 8 children centred at plus or minus 4 on each axis.
     */
    private void split(Node node) {
        int subSize = node.size / 2;
        int x = node.position.m_123341_();
        int z = node.position.m_123343_();

        node.isLeaf = false;
        node.nw = new Node(new BlockPos(x - subSize / 2, 0, z - subSize / 2), subSize);
        node.ne = new Node(new BlockPos(x + subSize / 2, 0, z - subSize / 2), subSize);
        node.sw = new Node(new BlockPos(x - subSize / 2, 0, z + subSize / 2), subSize);
        node.se = new Node(new BlockPos(x + subSize / 2, 0, z + subSize / 2), subSize);

        // Entries are re-inserted from depth 0 through this node, and the parent list is emptied
        // afterwards.
        for (Object d : new ArrayList<>(node.data)) {
            insert(node, (BlockPos) d, d, 0);
        }
        node.data.clear();
    }

    /**
     * Matches x and z within center plus or minus range, inclusive, with y ignored. The list is
     * empty when nothing matches.
     */
    public List<Object> queryRange(BlockPos center, int range) {
        List<Object> foundPoints = new ArrayList<>();
        queryRange(root, center, range, foundPoints);
        return foundPoints;
    }

    private void queryRange(Node node, BlockPos center, int range, List<Object> foundPoints) {
        if (node == null) {
            return;
        }

        BlockPos min = center.m_7918_(-range, -range, -range);
        BlockPos max = center.m_7918_(range, range, range);

        // A node is skipped only when its square and the query box do not overlap.
        int halfSize = node.size / 2;
        if (max.m_123341_() < node.position.m_123341_() - halfSize || min.m_123341_() >= node.position.m_123341_() + halfSize ||
                max.m_123343_() < node.position.m_123343_() - halfSize || min.m_123343_() >= node.position.m_123343_() + halfSize) {
            return;
        }

        if (node.isLeaf) {
            for (Object d : node.data) {
                BlockPos pos = (BlockPos) d;
                if (pos.m_123341_() >= min.m_123341_() && pos.m_123341_() <= max.m_123341_() &&
                        pos.m_123343_() >= min.m_123343_() && pos.m_123343_() <= max.m_123343_()) {
                    foundPoints.add(d);
                }
            }
        } else {
            queryRange(node.nw, center, range, foundPoints);
            queryRange(node.ne, center, range, foundPoints);
            queryRange(node.sw, center, range, foundPoints);
            queryRange(node.se, center, range, foundPoints);
        }
    }
}
