// Plain stand-in for Minecraft's EnumProperty, written from the mod's calls. Value names are the
// lower-case enum constant names.
package net.minecraft.world.level.block.state.properties;

import com.google.common.collect.ImmutableSet;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Optional;

public class EnumProperty<T extends Enum<T>> extends Property<T> {
    private final ImmutableSet<T> values;

    protected EnumProperty(String name, Class<T> clazz, Collection<T> values) {
        super(name, clazz);
        this.values = ImmutableSet.copyOf(values);
    }

    /** create */
    public static <T extends Enum<T>> EnumProperty<T> m_61587_(String name, Class<T> clazz) {
        return new EnumProperty<>(name, clazz, Arrays.asList(clazz.getEnumConstants()));
    }

    @Override
    public Collection<T> m_6908_() {
        return values;
    }

    @Override
    public Optional<T> m_6215_(String value) {
        for (T t : values)
            if (m_6940_(t).equals(value)) return Optional.of(t);
        return Optional.empty();
    }

    @Override
    public String m_6940_(T value) {
        // The game takes names from StringRepresentable.getSerializedName and rejects duplicate
        // names. This stub lower-cases the constant name and checks nothing.
        return value.name().toLowerCase(Locale.ROOT);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        return o instanceof EnumProperty<?> other && super.equals(o) && values.equals(other.values);
    }

    @Override
    public int m_6310_() {
        return 31 * super.m_6310_() + values.hashCode();
    }
}
