// Plain stand-in for Forge's LazyOptional, written from the mod's calls: a value made on first use,
// or none.
package net.minecraftforge.common.util;

import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class LazyOptional<T> {
    private static final LazyOptional<Void> EMPTY = new LazyOptional<>(null);

    private final Supplier<? extends T> supplier;
    private T value;

    private LazyOptional(Supplier<? extends T> supplier) {
        this.supplier = supplier;
    }

    public static <T> LazyOptional<T> of(Supplier<T> supplier) {
        return supplier == null ? empty() : new LazyOptional<>(supplier);
    }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() {
        return (LazyOptional<T>) EMPTY;
    }

    @SuppressWarnings("unchecked")
    public <X> LazyOptional<X> cast() {
        return (LazyOptional<X>) this;
    }

    private T get() {
        if (supplier == null)
            return null;
        // There is no lock here, and a supplier that returns null is called again on every use.
        // Forge's LazyOptional resolves under a lock.
        if (value == null)
            value = supplier.get();
        return value;
    }

    public void ifPresent(Consumer<? super T> consumer) {
        T current = get();
        if (current != null)
            consumer.accept(current);
    }

    public Optional<T> resolve() {
        return Optional.ofNullable(get());
    }
}
