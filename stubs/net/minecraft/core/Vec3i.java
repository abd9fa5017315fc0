// Plain stand-in for Minecraft's Vec3i, written from the mod's calls: an integer position.
package net.minecraft.core;

public class Vec3i implements Comparable<Vec3i> {
    protected int x;
    protected int y;
    protected int z;

    public Vec3i(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getX */
    public int m_123341_() {
        return x;
    }

    /** getY */
    public int m_123342_() {
        return y;
    }

    /** getZ */
    public int m_123343_() {
        return z;
    }

    /** distSqr */
    public double m_123331_(Vec3i other) {
        double dx = x - other.x, dy = y - other.y, dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** closerThan */
    public boolean m_123314_(Vec3i other, double distance) {
        return m_123331_(other) < distance * distance;
    }

    /** distManhattan */
    public int m_123333_(Vec3i other) {
        return Math.abs(x - other.x) + Math.abs(y - other.y) + Math.abs(z - other.z);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vec3i v && v.x == x && v.y == y && v.z == z;
    }

    @Override
    public int hashCode() {
        return (y + z * 31) * 31 + x;
    }

    @Override
    public int compareTo(Vec3i o) {
        if (y != o.y) return y - o.y;
        if (z != o.z) return z - o.z;
        return x - o.x;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
