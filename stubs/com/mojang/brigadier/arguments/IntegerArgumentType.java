// Plain stand-in for Brigadier's IntegerArgumentType, written from the mod's calls: an int within
// bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class IntegerArgumentType implements ArgumentType<Integer> {
    private final int minimum;
    private final int maximum;

    private IntegerArgumentType(int minimum, int maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public static IntegerArgumentType integer(int min) {
        return integer(min, Integer.MAX_VALUE);
    }

    public static IntegerArgumentType integer(int min, int max) {
        return new IntegerArgumentType(min, max);
    }

    @Override
    public Integer parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        int result = reader.readInt();
        if (result < minimum) {
            reader.setCursor(start);
            throw new CommandSyntaxException("Integer must not be less than " + minimum + ", found " + result, reader);
        }
        if (result > maximum) {
            reader.setCursor(start);
            throw new CommandSyntaxException("Integer must not be more than " + maximum + ", found " + result, reader);
        }
        return result;
    }
}
