// Plain stand-in for Minecraft's Property, written from the mod's calls: a named set of values.
// Two properties are equal when they have the same class, name and values (as in the host).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Optional;

public abstract class Property<T extends Comparable<T>> {
    private final Class<T> clazz;
    private final String name;
    private Integer hashCode;

    protected Property(String name, Class<T> clazz) {
        this.clazz = clazz;
        this.name = name;
    }

    /** getName */
    public String m_61708_() {
        return name;
    }

    /** getValueClass */
    public Class<T> m_61709_() {
        return clazz;
    }

    /** getPossibleValues */
    public abstract Collection<T> m_6908_();

    /** getName(value) */
    public abstract String m_6940_(T value);

    /** getValue(name) */
    public abstract Optional<T> m_6215_(String value);

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{name=" + name + ", clazz=" + clazz + ", values=" + m_6908_() + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof Property<?> other && clazz.equals(other.clazz) && name.equals(other.name);
    }

    @Override
    public final int hashCode() {
        if (hashCode == null) hashCode = m_6310_();
        return hashCode;
    }

    /** generateHashCode */
    public int m_6310_() {
        return 31 * clazz.hashCode() + name.hashCode();
    }
}
