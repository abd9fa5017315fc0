// Plain stand-in for Brigadier's BoolArgumentType, for the host's own /gamerule: true or false.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class BoolArgumentType implements ArgumentType<Boolean> {
    public static BoolArgumentType bool() {
        return new BoolArgumentType();
    }

    @Override
    public Boolean parse(StringReader reader) throws CommandSyntaxException {
        int start = reader.getCursor();
        // Only an unquoted word is read, while Brigadier's readBoolean also accepts a quoted
        // "true" or "false".
        String value = reader.readUnquotedString();
        if (value.isEmpty())
            throw new CommandSyntaxException("Expected bool", reader);
        if (value.equals("true") || value.equals("false"))
            return value.equals("true");
        reader.setCursor(start);
        throw new CommandSyntaxException("Invalid bool, expected true or false but found '" + value + "'", reader);
    }
}
