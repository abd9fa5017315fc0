// Plain stand-in for Minecraft's ShieldItem, written from the mod's calls.
package net.minecraft.world.item;

public class ShieldItem extends Item {
    public ShieldItem(Properties properties) {
        super(properties);
    }
}
