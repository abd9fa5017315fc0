// Plain stand-in for Minecraft's Player, written from the mod's calls: a living entity with a name, an inventory
// (whose slots are its equipment), abilities (creative), food data and a shield cooldown; its tick is wrapped in
// Forge's PlayerTickEvent START/END and picks up items it touches.
package net.minecraft.world.entity.player;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public abstract class Player extends LivingEntity {
    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    protected FoodData f_36097_ = new FoodData();
    /** The shield's cooldown after disableShield, in ticks. */
    private int shieldCooldown;
    protected boolean spectator;
    /** containerMenu: the menu the player has open (null for none besides its own inventory) */
    public net.minecraft.world.inventory.AbstractContainerMenu f_36096_;

    public Player(Level level, BlockPos pos, float yRot, String name) {
        super(EntityType.f_20532_, level);
        this.name = name;
        this.m_20084_(java.util.UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        this.m_7678_(pos.m_123341_() + 0.5D, pos.m_123342_(), pos.m_123343_() + 0.5D, yRot, 0.0F);
    }

    /** createAttributes */
    public static AttributeSupplier.Builder m_36340_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1F)
            .m_22266_(Attributes.f_22283_).m_22266_(Attributes.f_22286_);
    }

    /** getScoreboardName */
    public String m_6302_() {
        return name;
    }

    /** getInventory */
    public Inventory m_150109_() {
        return inventory;
    }

    /** getAbilities */
    public Abilities m_150110_() {
        return abilities;
    }

    /** getFoodData */
    public FoodData m_36324_() {
        return f_36097_;
    }

    /** isCreative */
    public boolean m_7500_() {
        return abilities.f_35937_;
    }

    @Override
    public boolean m_5833_() {
        return spectator;
    }

    @Override
    public boolean m_142066_() {
        return !abilities.f_35934_ && super.m_142066_();
    }

    @Override
    public SoundSource m_5720_() {
        return SoundSource.PLAYERS;
    }

    /** hasCorrectToolForDrops */
    public boolean m_36298_(BlockState state) {
        return !state.m_60834_() || inventory.m_36056_().m_41735_(state);
    }

    /** disableShield: the shield is down for 100 ticks */
    public void m_36384_(boolean becauseOfAxe) {
        float chance = 0.25F;
        if (becauseOfAxe)
            chance += 0.75F;
        if (f_19796_.m_188501_() < chance) {
            shieldCooldown = 100;
            m_5810_();
        }
    }

    /** playNotifySound: a sound only this player hears */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    /** displayClientMessage */
    public void m_5661_(Component message, boolean actionBar) {
    }

    /** isHurt */
    public boolean m_36325_() {
        return m_21223_() > 0.0F && m_21223_() < m_21233_();
    }

    /** eat: the food feeds the player, then the living eat (effects, the stack shrinks) */
    @Override
    public ItemStack m_5584_(Level level, ItemStack stack) {
        var food = stack.m_41720_().m_41473_();
        if (food != null)
            f_36097_.m_38707_(food.m_38744_(), food.m_38745_());
        return super.m_5584_(level, stack);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        if (m_6673_(source))
            return false;
        if (abilities.f_35934_ && !"outOfWorld".equals(source.m_19385_()) && !"genericKill".equals(source.m_19385_()))
            return false;
        if (m_21224_())
            return false;
        return super.m_6469_(source, amount);
    }

    @Override
    public ItemStack m_6844_(EquipmentSlot slot) {
        return switch (slot) {
            case MAINHAND -> inventory.m_36056_();
            case OFFHAND -> inventory.f_35976_.get(0);
            default -> inventory.f_35975_.get(slot.m_20749_());
        };
    }

    @Override
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        switch (slot) {
            case MAINHAND -> inventory.f_35974_.set(inventory.f_35977_, stack);
            case OFFHAND -> inventory.f_35976_.set(0, stack);
            default -> inventory.f_35975_.set(slot.m_20749_(), stack);
        }
    }

    /** aiStep: the inventory's tick, then the living aiStep */
    @Override
    public void m_8107_() {
        inventory.m_36068_();
        super.m_8107_();
    }

    /** attack: hits the target by the attack damage attribute; on a hit the held stack's hurtEnemy runs */
    public void m_5706_(net.minecraft.world.entity.Entity target) {
        if (!target.m_6097_())
            return;
        float damage = (float) m_21133_(Attributes.f_22281_);
        if (target.m_6469_(m_269291_().m_269075_(this), damage)) {
            m_21335_(target);
            ItemStack held = m_21205_();
            if (!m_9236_().f_46443_ && !held.m_41619_() && target instanceof LivingEntity living) {
                held.m_41640_(living, this);
                if (held.m_41619_())
                    m_21008_(net.minecraft.world.InteractionHand.MAIN_HAND, ItemStack.f_41583_);
            }
        }
    }

    /** tick: PlayerTickEvent START, the living tick, picking up touched items, PlayerTickEvent END */
    @Override
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.m_8119_();
        if (shieldCooldown > 0)
            --shieldCooldown;
        if (m_6084_() && !m_5833_() && !m_9236_().f_46443_) {
            for (ItemEntity item : m_9236_().m_6443_(ItemEntity.class, m_20191_().m_82377_(1.0D, 0.5D, 1.0D), e -> !e.m_213877_()))
                item.m_6123_(this);
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128365_("Inventory", inventory.m_36026_(new ListTag()));
        tag.m_128405_("SelectedItemSlot", inventory.f_35977_);
        abilities.m_35945_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        inventory.m_36035_(tag.m_128437_("Inventory", 10));
        inventory.f_35977_ = tag.m_128451_("SelectedItemSlot");
        abilities.m_35950_(tag);
    }
}
