// Plain stand-in for Forge's ForgeConfigSpec, kept in night-config: binding a spec to a loaded
// config fills missing or out-of-range values with their defaults and saves the file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileConfig;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final Map<List<String>, ConfigValue<?>> values;
    private final Map<List<String>, String> comments;
    private CommentedConfig childConfig;

    private ForgeConfigSpec(Map<List<String>, ConfigValue<?>> values, Map<List<String>, String> comments) {
        this.values = values;
        this.comments = comments;
    }

    public void setConfig(CommentedConfig config) {
        this.childConfig = config;
        boolean changed = false;
        for (ConfigValue<?> value : values.values()) {
            // Only values that fail their checks are reset here, and entries in the file that the
            // spec does not define are left in place; Forge's correction also removes those
            // entries and saves the file because of them.
            if (!value.valid.test(config.get(value.getPath()))) {
                config.set(value.getPath(), value.defaultValue);
                changed = true;
            }
        }
        comments.forEach((path, comment) -> {
            if (!comment.equals(config.getComment(path)))
                config.setComment(path, comment);
        });
        if (changed && config instanceof FileConfig file)
            file.save();
    }

    public static class Builder {
        private final Map<List<String>, ConfigValue<?>> values = new LinkedHashMap<>();
        private final Map<List<String>, String> comments = new LinkedHashMap<>();
        private final List<String> currentPath = new ArrayList<>();
        private final List<String> pendingComment = new ArrayList<>();
        private final List<ConfigValue<?>> unbound = new ArrayList<>();

        public Builder comment(String... comment) {
            pendingComment.addAll(Arrays.asList(comment));
            return this;
        }

        public Builder push(String path) {
            List<String> parts = split(path);
            currentPath.addAll(parts);
            takeComment(new ArrayList<>(currentPath));
            return this;
        }

        public Builder pop() {
            return pop(1);
        }

        public Builder pop(int count) {
            if (count > currentPath.size())
                throw new IllegalArgumentException("Attempted to pop " + count + " elements when we only had: " + currentPath);
            for (int i = 0; i < count; i++)
                currentPath.remove(currentPath.size() - 1);
            return this;
        }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            Class<?> type = defaultValue.getClass();
            return add(new ConfigValue<>(fullPath(path), defaultValue, type::isInstance));
        }

        public BooleanValue define(String path, boolean defaultValue) {
            return add(new BooleanValue(fullPath(path), defaultValue));
        }

        public IntValue defineInRange(String path, int defaultValue, int min, int max) {
            return add(new IntValue(fullPath(path), defaultValue, o -> o instanceof Integer i && i >= min && i <= max));
        }

        public DoubleValue defineInRange(String path, double defaultValue, double min, double max) {
            return add(new DoubleValue(fullPath(path), defaultValue, o -> o instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max));
        }

        public <T> ConfigValue<List<? extends T>> defineList(String path, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(fullPath(path), defaultValue, o -> o instanceof List<?> list && list.stream().allMatch(elementValidator)));
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(new LinkedHashMap<>(values), new LinkedHashMap<>(comments));
            unbound.forEach(value -> value.spec = spec);
            unbound.clear();
            return spec;
        }

        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
            T object = consumer.apply(this);
            return Pair.of(object, build());
        }

        private <V extends ConfigValue<?>> V add(V value) {
            if (values.containsKey(value.getPath()))
                throw new IllegalArgumentException("Duplicate config path " + String.join(".", value.getPath()));
            values.put(value.getPath(), value);
            unbound.add(value);
            takeComment(value.getPath());
            return value;
        }

        private void takeComment(List<String> path) {
            if (!pendingComment.isEmpty())
                comments.put(path, String.join("\n", pendingComment));
            pendingComment.clear();
        }

        private List<String> fullPath(String path) {
            List<String> full = new ArrayList<>(currentPath);
            full.addAll(split(path));
            return full;
        }

        private static List<String> split(String path) {
            return Arrays.asList(path.split("\\."));
        }
    }

    public static class ConfigValue<T> {
        final List<String> path;
        final T defaultValue;
        final Predicate<Object> valid;
        ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.valid = valid;
        }

        public List<String> getPath() {
            return path;
        }

        public T get() {
            if (spec == null || spec.childConfig == null)
                throw new IllegalStateException("Cannot get config value before config is loaded.");
            // The value is read from the loaded config on each call here; Forge caches it after
            // the first read and clears that cache when the config is reloaded.
            Object raw = spec.childConfig.get(path);
            return raw == null ? defaultValue : convert(raw);
        }

        @SuppressWarnings("unchecked")
        T convert(Object raw) {
            return (T) raw;
        }

        public void set(T value) {
            if (spec == null || spec.childConfig == null)
                throw new IllegalStateException("Cannot set config value before config is loaded.");
            spec.childConfig.set(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) {
            super(path, defaultValue, o -> o instanceof Boolean);
        }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, Predicate<Object> valid) {
            super(path, defaultValue, valid);
        }

        @Override
        Integer convert(Object raw) {
            return ((Number) raw).intValue();
        }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(List<String> path, double defaultValue, Predicate<Object> valid) {
            super(path, defaultValue, valid);
        }

        @Override
        Double convert(Object raw) {
            return ((Number) raw).doubleValue();
        }
    }
}
