// Plain stand-in for Minecraft's GameRules, written from the mod's calls: named boolean and integer rules,
// registered by key, with one value set per server; each rule's type gives the argument /gamerule reads.
package net.minecraft.world.level;

import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;

/**
 * Keeps one static, name-ordered registry of rule keys and types, from which each instance builds
 * its own values; of Minecraft's rules only doMobLoot and randomTickSpeed are registered here,
 * and, unlike Minecraft, nothing saves or loads the values.
 */
public class GameRules {
    private static final Map<Key<?>, Type<?>> GAME_RULE_TYPES = new TreeMap<>((a, b) -> a.id.compareTo(b.id));

    /** RULE_DOMOBLOOT */
    public static final Key<BooleanValue> f_46135_ = m_46189_("doMobLoot", Category.DROPS, BooleanValue.m_46250_(true));
    /** RULE_RANDOMTICKING */
    public static final Key<IntegerValue> f_46143_ = m_46189_("randomTickSpeed", Category.UPDATES, IntegerValue.m_46312_(3));

    private final Map<Key<?>, Value<?>> rules = new TreeMap<>((a, b) -> a.id.compareTo(b.id));

    public GameRules() {
        synchronized (GAME_RULE_TYPES) {
            GAME_RULE_TYPES.forEach((key, type) -> rules.put(key, type.createRule()));
        }
    }

    /** register */
    public static <T extends Value<T>> Key<T> m_46189_(String name, Category category, Type<T> type) {
        Key<T> key = new Key<>(name, category);
        synchronized (GAME_RULE_TYPES) {
            if (GAME_RULE_TYPES.put(key, type) != null)
                throw new IllegalStateException("Duplicate game rule registration for " + name);
        }
        return key;
    }

    /** visitGameRuleTypes: each registered rule, by name */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void visitGameRuleTypes(GameRuleTypeVisitor visitor) {
        Map<Key<?>, Type<?>> types;
        synchronized (GAME_RULE_TYPES) {
            types = new java.util.LinkedHashMap<>(GAME_RULE_TYPES);
        }
        types.forEach((key, type) -> visitor.visit((Key) key, (Type) type));
    }

    /**
     * Minecraft's visitor also has per-type visitBoolean and visitInteger hooks, which this stub's
     * interface lacks.
     */
    public interface GameRuleTypeVisitor {
        <T extends Value<T>> void visit(Key<T> key, Type<T> type);
    }

    /** getRule */
    @SuppressWarnings("unchecked")
    public <T extends Value<T>> T m_46170_(Key<T> key) {
        return (T) rules.get(key);
    }

    /** getBoolean */
    public boolean m_46207_(Key<BooleanValue> key) {
        return m_46170_(key).m_46223_();
    }

    /** getInt */
    public int m_46215_(Key<IntegerValue> key) {
        return m_46170_(key).m_46288_();
    }

    public enum Category {
        MOBS, DROPS, UPDATES
    }

    public static final class Key<T extends Value<T>> {
        final String id;
        private final Category category;

        public Key(String id, Category category) {
            this.id = id;
            this.category = category;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Key<?> k && k.id.equals(id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }

        @Override
        public String toString() {
            return id;
        }
    }

    public static class Type<T extends Value<T>> {
        private final Function<Type<T>, T> constructor;
        private final ArgumentType<?> argument;

        Type(Function<Type<T>, T> constructor, ArgumentType<?> argument) {
            this.constructor = constructor;
            this.argument = argument;
        }

        /** The argument /gamerule reads a value of this type with. */
        public ArgumentType<?> argument() {
            return argument;
        }

        /** createRule */
        public T createRule() {
            return constructor.apply(this);
        }
    }

    public abstract static class Value<T extends Value<T>> {
        protected final Type<T> type;

        protected Value(Type<T> type) {
            this.type = type;
        }

        /** setFromArgument: the value /gamerule was given */
        public abstract void setFromArgument(CommandContext<CommandSourceStack> context, String name);

        /** getCommandResult */
        public abstract int getCommandResult();
    }

    public static class BooleanValue extends Value<BooleanValue> {
        private boolean value;

        public BooleanValue(Type<BooleanValue> type, boolean value) {
            super(type);
            this.value = value;
        }

        /** create */
        public static Type<BooleanValue> m_46250_(boolean defaultValue) {
            return new Type<>(type -> new BooleanValue(type, defaultValue), BoolArgumentType.bool());
        }

        /** get */
        public boolean m_46223_() {
            return value;
        }

        /** set */
        public void m_46246_(boolean value, MinecraftServer server) {
            // The server argument is ignored; Minecraft's set also runs the rule's change callback
            // with it.
            this.value = value;
        }

        @Override
        public void setFromArgument(CommandContext<CommandSourceStack> context, String name) {
            // Only the value is set; in Minecraft, reading a /gamerule argument also fires the
            // rule's change callback.
            value = context.getArgument(name, Boolean.class);
        }

        @Override
        public int getCommandResult() {
            return value ? 1 : 0;
        }

        @Override
        public String toString() {
            return Boolean.toString(value);
        }
    }

    public static class IntegerValue extends Value<IntegerValue> {
        private int value;

        public IntegerValue(Type<IntegerValue> type, int value) {
            super(type);
            this.value = value;
        }

        /** create */
        public static Type<IntegerValue> m_46312_(int defaultValue) {
            return new Type<>(type -> new IntegerValue(type, defaultValue), IntegerArgumentType.integer(Integer.MIN_VALUE));
        }

        /** get */
        public int m_46288_() {
            return value;
        }

        @Override
        public void setFromArgument(CommandContext<CommandSourceStack> context, String name) {
            value = context.getArgument(name, Integer.class);
        }

        @Override
        public int getCommandResult() {
            return value;
        }

        @Override
        public String toString() {
            return Integer.toString(value);
        }
    }
}
