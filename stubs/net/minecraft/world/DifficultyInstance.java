// Plain stand-in for Minecraft's DifficultyInstance, written from the mod's calls: the local difficulty at a place,
// computed from the level's difficulty, its day time, the chunk's inhabited time and the moon, as in the host.
package net.minecraft.world;

public class DifficultyInstance {
    private final Difficulty base;
    private final float effectiveDifficulty;

    public DifficultyInstance(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
        this.base = base;
        this.effectiveDifficulty = calculateDifficulty(base, levelTime, chunkInhabitedTime, moonBrightness);
    }

    private static float clamp(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    private float calculateDifficulty(Difficulty base, long levelTime, long chunkInhabitedTime, float moonBrightness) {
        if (base == Difficulty.PEACEFUL)
            return 0.0F;
        boolean hard = base == Difficulty.HARD;
        float f = 0.75F;
        float f1 = clamp(((float) levelTime - 72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
        f += f1;
        float f2 = clamp((float) chunkInhabitedTime / 3600000.0F, 0.0F, 1.0F) * (hard ? 1.0F : 0.75F);
        f2 += clamp(moonBrightness * 0.25F, 0.0F, f1);
        if (base == Difficulty.EASY)
            f2 *= 0.5F;
        f += f2;
        return (float) base.ordinal() * f;
    }
}
