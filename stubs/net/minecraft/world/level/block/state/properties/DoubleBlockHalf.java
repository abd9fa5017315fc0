// Plain stand-in for Minecraft's DoubleBlockHalf (the two cells of a door), needed by the DoorBlock stand-in.
package net.minecraft.world.level.block.state.properties;

public enum DoubleBlockHalf {
    UPPER,
    LOWER
}
