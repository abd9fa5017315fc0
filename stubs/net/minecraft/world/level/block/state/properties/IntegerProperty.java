// Plain stand-in for Minecraft's IntegerProperty, written from the mod's calls.
package net.minecraft.world.level.block.state.properties;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;

public class IntegerProperty extends Property<Integer> {
    private final ImmutableSet<Integer> values;
    /** min */
    public final int f_223000_;
    /** max */
    public final int f_223001_;

    protected IntegerProperty(String name, int min, int max) {
        super(name, Integer.class);
        if (min < 0) throw new IllegalArgumentException("Min value of " + name + " must be 0 or greater");
        if (max <= min) throw new IllegalArgumentException("Max value of " + name + " must be greater than min (" + min + ")");
        this.f_223000_ = min;
        this.f_223001_ = max;
        Set<Integer> set = new LinkedHashSet<>();
        for (int i = min; i <= max; ++i) set.add(i);
        this.values = ImmutableSet.copyOf(set);
    }

    /** create */
    public static IntegerProperty m_61631_(String name, int min, int max) {
        return new IntegerProperty(name, min, max);
    }

    @Override
    public Collection<Integer> m_6908_() {
        return values;
    }

    @Override
    public Optional<Integer> m_6215_(String value) {
        try {
            Integer i = Integer.valueOf(value);
            return values.contains(i) ? Optional.of(i) : Optional.empty();
        } catch (NumberFormatException e) {
            return Optional.empty();
        }
    }

    @Override
    public String m_6940_(Integer value) {
        return value.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof IntegerProperty other && super.equals(o) && values.equals(other.values);
    }

    @Override
    public int m_6310_() {
        return 31 * super.m_6310_() + values.hashCode();
    }
}
