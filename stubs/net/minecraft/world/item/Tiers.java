// Plain stand-in for Minecraft's Tiers: the vanilla tool materials with their vanilla numbers.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    STONE(1, 131, 4.0F, 1.0F, 5);

    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;
    private final int enchantmentValue;

    Tiers(int level, int uses, float speed, float damage, int enchantmentValue) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
        this.enchantmentValue = enchantmentValue;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6624_() {
        return speed;
    }

    @Override
    public float m_6631_() {
        return damage;
    }

    @Override
    public int m_6604_() {
        return level;
    }

    @Override
    public int m_6601_() {
        return enchantmentValue;
    }

    /** the vanilla repair materials (planks, cobblestone, ingots...) are not among the stand-in's items */
    @Override
    public net.minecraft.world.item.crafting.Ingredient m_6282_() {
        return net.minecraft.world.item.crafting.Ingredient.m_151265_();
    }
}
