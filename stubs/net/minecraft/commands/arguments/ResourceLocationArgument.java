// Plain stand-in for Minecraft's ResourceLocationArgument: an id such as the_flesh_that_hates:flesh_cow,
// for the host's own /summon.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
    @Override
    public ResourceLocation parse(StringReader reader) {
        int start = reader.getCursor();
        while (reader.canRead() && reader.peek() != ' ')
            reader.skip();
        return new ResourceLocation(reader.getString().substring(start, reader.getCursor()));
    }
}
