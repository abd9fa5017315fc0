// Plain stand-in for Minecraft's ConstantInt, written from the mod's calls: always the same int.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class ConstantInt extends IntProvider {
    private final int value;

    private ConstantInt(int value) {
        this.value = value;
    }

    /** of */
    public static ConstantInt m_146483_(int value) {
        return new ConstantInt(value);
    }

    @Override
    public int m_214085_(RandomSource random) {
        return value;
    }

    /** a constant is written as the bare number */
    @Override
    public com.google.gson.JsonElement toJson() {
        return new com.google.gson.JsonPrimitive(value);
    }
}
