// Plain stand-in for Minecraft's Enchantment, written from the mod's calls: an enchantment of a category
// for some equipment slots (levels and effects are not rebuilt).
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;

public abstract class Enchantment {
    /** category */
    public final EnchantmentCategory f_44672_;
    private final EquipmentSlot[] slots;

    protected Enchantment(EnchantmentCategory category, EquipmentSlot[] slots) {
        this.f_44672_ = category;
        this.slots = slots;
    }
}
