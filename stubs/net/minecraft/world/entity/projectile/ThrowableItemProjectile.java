// Plain stand-in for Minecraft's ThrowableItemProjectile, written from the mod's calls: a thrown item.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends ThrowableProjectile implements ItemSupplier {
    /**
     * Kept in a plain field rather than Minecraft's synced entity data; nothing here sets it
     * except loading a saved "Item" tag.
     */
    private ItemStack item = ItemStack.f_41583_;

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    /** getDefaultItem */
    protected abstract Item m_7881_();

    @Override
    public ItemStack m_7846_() {
        return item.m_41619_() ? new ItemStack(m_7881_()) : item;
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        if (!item.m_41619_())
            tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        if (tag.m_128441_("Item"))
            item = ItemStack.m_41712_(tag.m_128469_("Item"));
    }
}
