// Plain stand-in for Minecraft's PlacedFeature: a configured feature with where to place it. The mod
// only names the type (its placed-feature registry is empty).
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
