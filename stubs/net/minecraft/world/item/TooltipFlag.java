// Plain stand-in for Minecraft's TooltipFlag, written from the mod's calls: whether a tooltip is the
// advanced one.
package net.minecraft.world.item;

public interface TooltipFlag {
}
