// Plain stand-in for Minecraft's DamageType: the data a damage type file holds.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
