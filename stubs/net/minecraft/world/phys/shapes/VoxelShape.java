// Plain stand-in for Minecraft's VoxelShape, written from the mod's calls: a union of boxes in
// block-local coordinates (0..1), with its bounds. Collision itself is not rebuilt.
package net.minecraft.world.phys.shapes;

import java.util.List;
import net.minecraft.world.phys.AABB;

public class VoxelShape {
    private final List<AABB> boxes;

    VoxelShape(List<AABB> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    /** isEmpty */
    public boolean m_83281_() {
        return boxes.isEmpty();
    }

    /** toAabbs */
    public List<AABB> m_83299_() {
        return boxes;
    }

    /** bounds */
    public AABB m_83215_() {
        if (boxes.isEmpty()) throw new UnsupportedOperationException("No bounds for empty shape.");
        double x1 = Double.MAX_VALUE, y1 = Double.MAX_VALUE, z1 = Double.MAX_VALUE;
        double x2 = -Double.MAX_VALUE, y2 = -Double.MAX_VALUE, z2 = -Double.MAX_VALUE;
        for (AABB box : boxes) {
            x1 = Math.min(x1, box.f_82288_);
            y1 = Math.min(y1, box.f_82289_);
            z1 = Math.min(z1, box.f_82290_);
            x2 = Math.max(x2, box.f_82291_);
            y2 = Math.max(y2, box.f_82292_);
            z2 = Math.max(z2, box.f_82293_);
        }
        return new AABB(x1, y1, z1, x2, y2, z2);
    }

    @Override
    public String toString() {
        return "VoxelShape" + boxes;
    }
}
