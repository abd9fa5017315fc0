// Plain stand-in for Minecraft's ItemDisplayContext, written from the mod's calls: where an item is shown.
package net.minecraft.world.item;

public enum ItemDisplayContext {
    THIRD_PERSON_LEFT_HAND, THIRD_PERSON_RIGHT_HAND, GUI, GROUND
}
