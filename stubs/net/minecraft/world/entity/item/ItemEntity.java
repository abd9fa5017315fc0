// Plain stand-in for Minecraft's ItemEntity, written from the mod's calls: a dropped stack that falls, can be
// picked up by a player once its pickup delay is over, and vanishes after 6000 ticks.
package net.minecraft.world.entity.item;

import javax.annotation.Nullable;
import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    private static final int LIFETIME = 6000;
    private ItemStack item = ItemStack.f_41583_;
    private int age;
    private int pickupDelay;
    private int health = 5;
    @Nullable
    private UUID thrower;
    @Nullable
    private UUID target;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
        this.m_146922_(this.f_19796_.m_188501_() * 360.0F);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack) {
        this(level, x, y, z, stack, level.f_46441_.m_188500_() * 0.2D - 0.1D, 0.2D, level.f_46441_.m_188500_() * 0.2D - 0.1D);
    }

    public ItemEntity(Level level, double x, double y, double z, ItemStack stack, double dx, double dy, double dz) {
        this(EntityType.f_20461_, level);
        this.m_6034_(x, y, z);
        this.m_20334_(dx, dy, dz);
        this.m_32045_(stack);
    }

    @Override
    protected void m_8097_() {
    }

    /** getItem */
    public ItemStack m_32055_() {
        return item;
    }

    /** setItem */
    public void m_32045_(ItemStack stack) {
        this.item = stack;
    }

    /** setPickUpDelay */
    public void m_32010_(int ticks) {
        this.pickupDelay = ticks;
    }

    /** setDefaultPickUpDelay */
    public void m_32060_() {
        this.pickupDelay = 10;
    }

    @Override
    public void m_8119_() {
        if (item.m_41619_()) {
            m_146870_();
            return;
        }
        super.m_8119_();
        if (pickupDelay > 0 && pickupDelay != 32767)
            --pickupDelay;
        applyGravity();
        m_6478_(MoverType.SELF, m_20184_());
        // Ground friction is a flat 0.54 here; Minecraft uses the friction of the block below
        // times 0.98.
        float friction = m_20096_() ? 0.54F : 0.98F;
        m_20256_(m_20184_().m_82542_(friction, 0.98D, friction));
        if (age != -32768)
            ++age;
        // Expiry is fixed at 6000 ticks; Forge takes the item's entity lifespan and posts an
        // expire event that may extend it.
        if (!m_9236_().f_46443_ && age >= LIFETIME)
            m_146870_();
    }

    /** playerTouch: the player takes the stack when the pickup delay is over */
    public void m_6123_(Player player) {
        if (m_9236_().f_46443_ || pickupDelay != 0 || (target != null && !target.equals(player.m_20148_())))
            return;
        int count = item.m_41613_();
        if (player.m_150109_().m_36054_(item)) {
            m_146870_();
        } else if (item.m_41613_() != count) {
            // part of the stack went in; the rest stays on the ground
        }
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Unlike Minecraft, the item's own immunity to a damage kind is not checked.
        if (m_6673_(source) || m_9236_().f_46443_)
            return false;
        health = (int) ((float) health - amount);
        if (health <= 0)
            m_146870_();
        return true;
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128376_("Health", (short) health);
        tag.m_128376_("Age", (short) age);
        tag.m_128376_("PickupDelay", (short) pickupDelay);
        // The pickup target is neither saved nor read back here, whereas Minecraft stores it under
        // Owner.
        if (thrower != null)
            tag.m_128362_("Thrower", thrower);
        if (!item.m_41619_())
            tag.m_128365_("Item", item.m_41739_(new CompoundTag()));
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        health = tag.m_128448_("Health");
        age = tag.m_128448_("Age");
        if (tag.m_128441_("PickupDelay"))
            pickupDelay = tag.m_128448_("PickupDelay");
        if (tag.m_128403_("Thrower"))
            thrower = tag.m_128342_("Thrower");
        m_32045_(ItemStack.m_41712_(tag.m_128469_("Item")));
        if (item.m_41619_())
            m_146870_();
    }
}
