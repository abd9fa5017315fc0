// Plain stand-in for Minecraft's Direction, written from the mod's calls: the six block faces.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;
import net.minecraft.util.RandomSource;

public enum Direction {
    DOWN(0, -1, 0, Axis.Y),
    UP(0, 1, 0, Axis.Y),
    NORTH(0, 0, -1, Axis.Z),
    SOUTH(0, 0, 1, Axis.Z),
    WEST(-1, 0, 0, Axis.X),
    EAST(1, 0, 0, Axis.X);

    private final int stepX, stepY, stepZ;
    private final Axis axis;

    Direction(int stepX, int stepY, int stepZ, Axis axis) {
        this.stepX = stepX;
        this.stepY = stepY;
        this.stepZ = stepZ;
        this.axis = axis;
    }

    /** fromYRot: the horizontal direction an entity with this yaw faces */
    public static Direction m_122364_(double yRot) {
        int i = (int) Math.floor(yRot / 90.0 + 0.5) & 3;
        return switch (i) {
            case 0 -> SOUTH;
            case 1 -> WEST;
            case 2 -> NORTH;
            default -> EAST;
        };
    }

    /** getStepX */
    public int m_122429_() {
        return stepX;
    }

    /** getStepY */
    public int m_122430_() {
        return stepY;
    }

    /** getStepZ */
    public int m_122431_() {
        return stepZ;
    }

    /** getAxis */
    public Axis m_122434_() {
        return axis;
    }

    /** getOpposite */
    public Direction m_122424_() {
        return switch (this) {
            case DOWN -> UP;
            case UP -> DOWN;
            case NORTH -> SOUTH;
            case SOUTH -> NORTH;
            case WEST -> EAST;
            case EAST -> WEST;
        };
    }

    /** getClockWise */
    public Direction m_122427_() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            default -> throw new IllegalStateException("Unable to get Y-rotated facing of " + this);
        };
    }

    /** getCounterClockWise */
    public Direction m_122428_() {
        return m_122427_().m_122424_();
    }

    /** getName */
    public String m_122433_() {
        return name().toLowerCase(java.util.Locale.ROOT);
    }

    @Override
    public String toString() {
        return m_122433_();
    }

    public enum Axis {
        X, Y, Z;

        /** isHorizontal */
        public boolean m_122479_() {
            return this != Y;
        }

        /** isVertical */
        public boolean m_122478_() {
            return this == Y;
        }
    }

    public enum Plane implements Iterable<Direction> {
        HORIZONTAL(List.of(NORTH, EAST, SOUTH, WEST)),
        VERTICAL(List.of(UP, DOWN));

        private final List<Direction> faces;

        Plane(List<Direction> faces) {
            this.faces = faces;
        }

        /** getRandomDirection */
        public Direction m_235690_(RandomSource random) {
            return faces.get(random.m_188503_(faces.size()));
        }

        @Override
        public Iterator<Direction> iterator() {
            return faces.iterator();
        }
    }
}
