// Plain stand-in for Minecraft's LivingEntity, written from the mod's calls: health (synched), attributes from
// DefaultAttributes for its type, effects that tick and expire, hurt with Forge's LivingHurtEvent and the
// 10-tick invulnerability, last hurt by, death with LivingDeathEvent and drops, the 20-tick death animation
// (tickDeath), kill credit, equipment per slot, swinging, sounds, and walking by its input (travel).
package net.minecraft.world.entity;

import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class LivingEntity extends Entity {
    /** DATA_HEALTH_ID */
    private static final EntityDataAccessor<Float> f_20961_ = SynchedEntityData.m_135353_(LivingEntity.class, EntityDataSerializers.f_135029_);

    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new HashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    /** The equipment whose attribute modifiers are applied (lastHandItemStacks / lastArmorItemStacks). */
    private final Map<EquipmentSlot, ItemStack> lastEquipment = new EnumMap<>(EquipmentSlot.class);

    /** swinging */
    public boolean f_20911_;
    /** swingingArm */
    public InteractionHand f_20912_;
    /** swingTime */
    public int f_20913_;
    /** hurtTime */
    public int f_20916_;
    /** hurtDuration */
    public int f_20917_;
    /** deathTime */
    public int f_20919_;
    /** yBodyRot */
    public float f_20883_;
    /** yBodyRotO */
    public float f_20884_;
    /** yHeadRot */
    public float f_20885_;
    /** yHeadRotO */
    public float f_20886_;
    /** xxa */
    public float f_20900_;
    /** yya */
    public float f_20901_;
    /** zza */
    public float f_20902_;
    /** jumping */
    protected boolean f_20899_;
    /** dead */
    protected boolean f_20890_;
    /** lastHurt */
    protected float f_20898_;
    /** lastHurtByPlayer */
    @Nullable
    protected Player f_20888_;
    /** lastHurtByPlayerTime */
    protected int f_20889_;
    /** deathScore */
    protected int f_20897_;
    /** noActionTime */
    protected int f_20891_;
    @Nullable
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    @Nullable
    private Entity lastHurtMob;
    private int lastHurtMobTimestamp;
    @Nullable
    private DamageSource lastDamageSource;
    private long lastDamageStamp;
    private float speed;
    private int noJumpDelay;
    private ItemStack useItem = ItemStack.f_41583_;
    private InteractionHand usedHand = InteractionHand.MAIN_HAND;
    private int useItemRemaining;
    private boolean experienceDropped;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(supplierFor(type));
        this.m_21153_(this.m_21233_());
        this.f_20885_ = this.m_146908_();
        this.f_20883_ = this.m_146908_();
        this.setMaxUpStep(0.6F);
    }

    private static AttributeSupplier supplierFor(EntityType<? extends LivingEntity> type) {
        return DefaultAttributes.m_22297_(type);
    }

    @Override
    protected void m_8097_() {
        // Only health is defined here; Minecraft also defines living-entity flags, effect colour
        // and ambience, arrow and stinger counts and the sleeping position.
        this.f_19804_.m_135372_(f_20961_, 1.0F);
    }

    /** createLivingAttributes */
    public static AttributeSupplier.Builder m_21183_() {
        // Forge's version also adds its own attributes, such as swim speed and entity gravity;
        // this stub adds only these five.
        return AttributeSupplier.m_22244_().m_22266_(Attributes.f_22276_).m_22266_(Attributes.f_22278_)
            .m_22266_(Attributes.f_22279_).m_22266_(Attributes.f_22284_).m_22266_(Attributes.f_22285_);
    }

    // ---- health ----

    /** getHealth */
    public float m_21223_() {
        return this.f_19804_.m_135370_(f_20961_);
    }

    /** setHealth */
    public void m_21153_(float health) {
        this.f_19804_.m_135381_(f_20961_, Math.max(0.0F, Math.min(health, m_21233_())));
    }

    /** getMaxHealth */
    public final float m_21233_() {
        return (float) m_21133_(Attributes.f_22276_);
    }

    /** heal */
    public void m_5634_(float amount) {
        // No LivingHealEvent is posted here, unlike Forge, where that event can change or cancel
        // the amount.
        float health = m_21223_();
        if (health > 0.0F)
            m_21153_(health + amount);
    }

    /** isDeadOrDying */
    public boolean m_21224_() {
        return m_21223_() <= 0.0F;
    }

    @Override
    public boolean m_6084_() {
        return !m_213877_() && m_21223_() > 0.0F;
    }

    /** getArmorValue */
    public int m_21230_() {
        return (int) Math.floor(m_21133_(Attributes.f_22284_));
    }

    // ---- attributes ----

    /** getAttribute */
    @Nullable
    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.m_22146_(attribute);
    }

    /** getAttributeValue */
    public double m_21133_(Attribute attribute) {
        return attributes.m_22181_(attribute);
    }

    // ---- effects ----

    /** getActiveEffects */
    public Collection<MobEffectInstance> m_21220_() {
        return activeEffects.values();
    }

    /** getActiveEffectsMap */
    public Map<MobEffect, MobEffectInstance> m_21221_() {
        return activeEffects;
    }

    /** hasEffect */
    public boolean m_21023_(MobEffect effect) {
        return activeEffects.containsKey(effect);
    }

    /** getEffect */
    @Nullable
    public MobEffectInstance m_21124_(MobEffect effect) {
        return activeEffects.get(effect);
    }

    /** addEffect */
    public final boolean m_7292_(MobEffectInstance instance) {
        return m_147207_(instance, null);
    }

    /** addEffect(instance, source) */
    public boolean m_147207_(MobEffectInstance instance, @Nullable Entity source) {
        // Unlike Forge, this stub posts no MobEffectEvent when an effect is added, removed or runs
        // out.
        if (!m_7301_(instance))
            return false;
        MobEffectInstance existing = activeEffects.get(instance.m_19544_());
        if (existing == null) {
            activeEffects.put(instance.m_19544_(), instance);
            m_147190_(instance, source);
            return true;
        }
        if (existing.m_19558_(instance)) {
            m_141973_(existing, true, source);
            return true;
        }
        return false;
    }

    /** canBeAffected */
    public boolean m_7301_(MobEffectInstance instance) {
        // Always true in this stub; Minecraft refuses regeneration and poison for undead mobs, and
        // Forge also lets MobEffectEvent.Applicable decide.
        return true;
    }

    /** removeEffectNoUpdate */
    @Nullable
    public MobEffectInstance m_6234_(@Nullable MobEffect effect) {
        return activeEffects.remove(effect);
    }

    /** removeEffect */
    public boolean m_21195_(MobEffect effect) {
        MobEffectInstance instance = m_6234_(effect);
        if (instance != null) {
            m_7285_(instance);
            return true;
        }
        return false;
    }

    /** removeAllEffects */
    public boolean m_21219_() {
        if (level().f_46443_)
            return false;
        boolean removed = false;
        for (Iterator<MobEffectInstance> it = activeEffects.values().iterator(); it.hasNext(); ) {
            MobEffectInstance instance = it.next();
            it.remove();
            m_7285_(instance);
            removed = true;
        }
        return removed;
    }

    private Level level() {
        return m_9236_();
    }

    /** onEffectAdded: puts the effect's attribute modifiers on */
    protected void m_147190_(MobEffectInstance instance, @Nullable Entity source) {
        if (!level().f_46443_)
            instance.m_19544_().m_6385_(this, attributes, instance.m_19564_());
    }

    /** onEffectUpdated: renews the effect's attribute modifiers */
    protected void m_141973_(MobEffectInstance instance, boolean reapply, @Nullable Entity source) {
        if (reapply && !level().f_46443_) {
            MobEffect effect = instance.m_19544_();
            effect.m_6386_(this, attributes, instance.m_19564_());
            effect.m_6385_(this, attributes, instance.m_19564_());
        }
    }

    /** onEffectRemoved: takes the effect's attribute modifiers off */
    protected void m_7285_(MobEffectInstance instance) {
        if (!level().f_46443_)
            instance.m_19544_().m_6386_(this, attributes, instance.m_19564_());
    }

    /** tickEffects: each effect ticks (applyEffectTick when due) and is removed when it runs out */
    protected void m_21217_() {
        for (MobEffect effect : java.util.List.copyOf(activeEffects.keySet())) {
            MobEffectInstance instance = activeEffects.get(effect);
            if (instance == null)
                continue;
            if (!instance.m_19552_(this, () -> m_141973_(instance, true, null))) {
                if (!level().f_46443_ && activeEffects.get(effect) == instance) {
                    activeEffects.remove(effect);
                    m_7285_(instance);
                }
            }
        }
    }

    /** isInvertedHealAndHarm */
    public boolean m_21222_() {
        return m_6336_() == MobType.f_21641_;
    }

    /** getMobType */
    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    // ---- hurt and death ----

    /** hurt: refused while invulnerable or dead; a hit within the 10-tick window counts only its excess
     *  over the last hit; then LivingHurtEvent, armour, health, last attacker, knockback, sounds and death. */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Forge first posts LivingAttackEvent, which can refuse the hit; this stub posts none, and
        // it has no shield blocking or totem check before death.
        if (m_6673_(source))
            return false;
        if (level().f_46443_)
            return false;
        if (m_21224_())
            return false;
        if (isFireSource(source) && m_21023_(MobEffects.f_19607_))
            return false;
        f_20891_ = 0;
        boolean fresh = true;
        if ((float) f_19802_ > 10.0F) {
            if (amount <= f_20898_)
                return false;
            m_6475_(source, amount - f_20898_);
            f_20898_ = amount;
            fresh = false;
        } else {
            f_20898_ = amount;
            f_19802_ = 20;
            m_6475_(source, amount);
            f_20917_ = 10;
            f_20916_ = f_20917_;
        }
        Entity attacker = source.m_7639_();
        if (attacker != null) {
            if (attacker instanceof LivingEntity living)
                m_6703_(living);
            if (attacker instanceof Player player) {
                f_20889_ = 100;
                f_20888_ = player;
            }
        }
        if (fresh) {
            Entity direct = source.m_7640_();
            if (direct != null && source.m_7270_() != null) {
                double dx = source.m_7270_().f_82479_ - m_20185_();
                double dz = source.m_7270_().f_82481_ - m_20189_();
                while (dx * dx + dz * dz < 1.0E-4D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }
                m_147240_(0.4D, dx, dz);
            }
        }
        if (m_21224_()) {
            SoundEvent death = m_5592_();
            if (fresh && death != null)
                m_5496_(death, m_6121_(), m_6100_());
            m_6667_(source);
        } else if (fresh) {
            m_6677_(source);
        }
        lastDamageSource = source;
        lastDamageStamp = level().m_46467_();
        return true;
    }

    /**
     * These test fixed message ids, where Minecraft tests damage-type tags that hold more damage
     * types.
     */
    private static boolean isFireSource(DamageSource source) {
        String id = source.m_19385_();
        return "inFire".equals(id) || "onFire".equals(id) || "lava".equals(id);
    }

    private static boolean bypassesArmor(DamageSource source) {
        return switch (source.m_19385_()) {
            case "onFire", "inWall", "drown", "generic", "wither", "fall", "magic", "outOfWorld", "genericKill" -> true;
            default -> false;
        };
    }

    /** actuallyHurt: LivingHurtEvent may cancel or change the amount; armour and resistance reduce it */
    protected void m_6475_(DamageSource source, float amount) {
        // Minecraft also takes damage from absorption first, posts Forge's LivingDamageEvent and
        // records the hit in the combat tracker; here the amount comes straight off health.
        if (m_6673_(source))
            return;
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event))
            return;
        amount = event.getAmount();
        if (amount <= 0.0F)
            return;
        amount = m_21161_(source, amount);
        amount = m_6515_(source, amount);
        if (amount != 0.0F)
            m_21153_(m_21223_() - amount);
    }

    /** getDamageAfterArmorAbsorb */
    protected float m_21161_(DamageSource source, float amount) {
        // Armour loses no durability here; Minecraft damages the worn armour before applying the
        // same formula.
        if (bypassesArmor(source))
            return amount;
        float armor = (float) m_21230_();
        float toughness = (float) m_21133_(Attributes.f_22285_);
        float f = 2.0F + toughness / 4.0F;
        float f1 = Math.max(armor * 0.2F, Math.min(armor - amount / f, 20.0F));
        return amount * (1.0F - f1 / 25.0F);
    }

    /** getDamageAfterMagicAbsorb */
    protected float m_6515_(DamageSource source, float amount) {
        // Minecraft then also lowers the damage by protection enchantments; this stub applies only
        // resistance.
        MobEffectInstance resistance = m_21124_(MobEffects.f_19606_);
        if (resistance != null && !"outOfWorld".equals(source.m_19385_()) && !"genericKill".equals(source.m_19385_())) {
            int level = (resistance.m_19564_() + 1) * 5;
            amount = Math.max(amount * (float) (25 - level) / 25.0F, 0.0F);
        }
        return amount;
    }

    /** knockback */
    public void m_147240_(double strength, double x, double z) {
        // Forge posts LivingKnockBackEvent first, which can cancel or change the push; this stub
        // posts none.
        strength *= 1.0D - m_21133_(Attributes.f_22278_);
        if (strength <= 0.0D)
            return;
        f_19812_ = true;
        Vec3 motion = m_20184_();
        Vec3 push = new Vec3(x, 0.0D, z).m_82541_().m_82490_(strength);
        m_20334_(motion.f_82479_ / 2.0D - push.f_82479_, m_20096_() ? Math.min(0.4D, motion.f_82480_ / 2.0D + strength) : motion.f_82480_,
            motion.f_82481_ / 2.0D - push.f_82481_);
    }

    /** getLastDamageSource: the last damage within 40 ticks */
    @Nullable
    public DamageSource m_21225_() {
        if (level().m_46467_() - lastDamageStamp > 40L)
            lastDamageSource = null;
        return lastDamageSource;
    }

    /** die: LivingDeathEvent (may cancel), kill score to the killer, death loot */
    public void m_6667_(DamageSource source) {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source)))
            return;
        if (m_213877_() || f_20890_)
            return;
        Entity attacker = source.m_7639_();
        LivingEntity killer = m_21232_();
        if (f_20897_ >= 0 && killer != null)
            killer.m_5993_(this, f_20897_, source);
        f_20890_ = true;
        // Minecraft may also place a wither rose and broadcasts entity event 3 for the death
        // animation; neither happens here.
        if (level() instanceof ServerLevel serverLevel) {
            if (attacker == null || attacker.m_214076_(serverLevel, this))
                m_6668_(source);
        }
        m_20124_(Pose.DYING);
    }

    /** dropAllDeathLoot */
    protected void m_6668_(DamageSource source) {
        boolean recentlyHit = f_20889_ > 0;
        // Looting is always 0 here, and no loot table, equipment drop or Forge LivingDropsEvent is
        // involved, unlike Minecraft's dropAllDeathLoot.
        m_7472_(source, 0, recentlyHit);
        m_21226_();
    }

    /** dropCustomDeathLoot */
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
    }

    /** getExperienceReward */
    public int m_213860_() {
        return 0;
    }

    /** dropExperience: the reward is counted once (no experience orbs in the stand-in) */
    protected void m_21226_() {
        // Minecraft also requires a recent player hit (unless the kind always drops experience),
        // the mob-loot game rule and Forge's LivingExperienceDropEvent.
        if (level() instanceof ServerLevel && !experienceDropped && m_213860_() > 0)
            experienceDropped = true;
    }

    /** tickDeath: counts deathTime and removes the body after 20 ticks */
    protected void m_6153_() {
        ++f_20919_;
        // Minecraft broadcasts entity event 60 for the death particles before removing the body;
        // this stub does not.
        if (f_20919_ >= 20 && !level().f_46443_ && !m_213877_())
            m_142687_(RemovalReason.KILLED);
    }

    /** getKillCredit: the player, else the mob, that hurt it last */
    @Nullable
    public LivingEntity m_21232_() {
        if (f_20888_ != null)
            return f_20888_;
        return lastHurtByMob;
    }

    /** getLastHurtByMob */
    @Nullable
    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    /** getLastHurtByMobTimestamp */
    public int m_21213_() {
        return lastHurtByMobTimestamp;
    }

    /** setLastHurtByMob */
    public void m_6703_(@Nullable LivingEntity mob) {
        this.lastHurtByMob = mob;
        this.lastHurtByMobTimestamp = this.f_19797_;
    }

    /** setLastHurtMob */
    public void m_21335_(Entity entity) {
        this.lastHurtMob = entity instanceof LivingEntity ? entity : null;
        this.lastHurtMobTimestamp = this.f_19797_;
    }

    /** getNoActionTime */
    public int m_21216_() {
        return f_20891_;
    }

    /** canAttack */
    public boolean m_6779_(LivingEntity target) {
        return !(target instanceof Player && level().m_46791_() == net.minecraft.world.Difficulty.PEACEFUL) && target.m_142066_();
    }

    /** canBeSeenAsEnemy */
    public boolean m_142066_() {
        return !m_20147_() && m_142065_();
    }

    /** canBeSeenByAnyone */
    public boolean m_142065_() {
        return !m_5833_() && m_6084_();
    }

    @Override
    public boolean m_6094_() {
        return m_6084_() && !m_5833_();
    }

    @Override
    public boolean m_6087_() {
        return !m_213877_();
    }

    /** causeFallDamage: one point for each block fallen beyond three */
    @Override
    public boolean m_142535_(float fallDistance, float multiplier, DamageSource source) {
        // No LivingFallEvent is posted and no fall sound is played here, unlike Forge and
        // Minecraft.
        MobEffectInstance jump = m_21124_(MobEffects.f_19603_);
        float reduction = jump == null ? 0.0F : (float) (jump.m_19564_() + 1);
        int damage = (int) Math.ceil((fallDistance - 3.0F - reduction) * multiplier);
        if (damage > 0) {
            m_6469_(source, (float) damage);
            return true;
        }
        return false;
    }

    // ---- sounds ----

    /** getHurtSound */
    @Nullable
    protected SoundEvent m_7975_(DamageSource source) {
        return null;
    }

    /** getDeathSound */
    @Nullable
    protected SoundEvent m_5592_() {
        return null;
    }

    /** getSoundVolume */
    protected float m_6121_() {
        return 1.0F;
    }

    /** getVoicePitch */
    public float m_6100_() {
        // Minecraft adds 1.5 instead of 1.0 for a baby; this stub ignores isBaby.
        return (f_19796_.m_188501_() - f_19796_.m_188501_()) * 0.2F + 1.0F;
    }

    /** playHurtSound */
    protected void m_6677_(DamageSource source) {
        SoundEvent sound = m_7975_(source);
        if (sound != null)
            m_5496_(sound, m_6121_(), m_6100_());
    }

    /** isBaby: an adult unless a kind that grows up says otherwise */
    public boolean m_6162_() {
        return false;
    }

    // ---- equipment and hands ----

    /** getItemBySlot */
    public ItemStack m_6844_(EquipmentSlot slot) {
        return equipment.getOrDefault(slot, ItemStack.f_41583_);
    }

    /** setItemSlot */
    public void m_8061_(EquipmentSlot slot, ItemStack stack) {
        equipment.put(slot, stack);
    }

    /** getItemInHand */
    public ItemStack m_21120_(InteractionHand hand) {
        return m_6844_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND);
    }

    /** setItemInHand */
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        m_8061_(hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND, stack);
    }

    /** getMainHandItem */
    public ItemStack m_21205_() {
        return m_6844_(EquipmentSlot.MAINHAND);
    }

    /** getOffhandItem */
    public ItemStack m_21206_() {
        return m_6844_(EquipmentSlot.OFFHAND);
    }

    /** broadcastBreakEvent: the client's break animation (nothing on this side) */
    public void m_21166_(EquipmentSlot slot) {
    }

    /** isUsingItem */
    public boolean m_6117_() {
        return !useItem.m_41619_();
    }

    /** getUseItem */
    public ItemStack m_21211_() {
        return useItem;
    }

    /** startUsingItem */
    public void m_6672_(InteractionHand hand) {
        // Minecraft starts only with a non-empty stack when no use is already going on, and posts
        // Forge's LivingEntityUseItemEvent.Start; this stub checks neither and posts nothing.
        useItem = m_21120_(hand);
        usedHand = hand;
        useItemRemaining = useItem.m_41779_();
    }

    /** updatingUsingItem: the use counts down while the stack stays in hand; at 0 the use completes */
    protected void m_21329_() {
        if (!m_6117_())
            return;
        if (m_21120_(usedHand) != useItem) {
            m_5810_();
        } else if (--useItemRemaining == 0 && !m_9236_().f_46443_) {
            ItemStack result = useItem.m_41671_(m_9236_(), this);
            if (result != useItem)
                m_21008_(usedHand, result);
            m_5810_();
        }
    }

    /** eat: the food's effects by their chances; the stack shrinks, except for a creative player */
    public ItemStack m_5584_(Level level, ItemStack stack) {
        if (stack.m_41720_().m_41472_()) {
            for (net.minecraft.world.food.FoodProperties.Effect effect : stack.m_41720_().m_41473_().effects())
                if (!level.f_46443_ && level.f_46441_.m_188501_() < effect.probability())
                    m_7292_(new MobEffectInstance(effect.effect().get()));
            if (!(this instanceof Player player) || !player.m_150110_().f_35937_)
                stack.m_41774_(1);
        }
        return stack;
    }

    /** stopUsingItem */
    public void m_5810_() {
        useItem = ItemStack.f_41583_;
    }

    /** swing */
    public void m_6674_(InteractionHand hand) {
        m_21011_(hand, false);
    }

    /** swing(hand, updateSelf) */
    public void m_21011_(InteractionHand hand, boolean updateSelf) {
        // 3 is half of a fixed 6-tick swing; Minecraft lengthens the swing with Mining Fatigue,
        // shortens it with Haste and sends it to clients, while updateSelf is ignored here.
        if (!f_20911_ || f_20913_ >= 3 || f_20913_ < 0) {
            f_20913_ = -1;
            f_20911_ = true;
            f_20912_ = hand;
        }
    }

    /** updateSwingTime */
    protected void m_21203_() {
        if (f_20911_) {
            ++f_20913_;
            if (f_20913_ >= 6) {
                f_20913_ = 0;
                f_20911_ = false;
            }
        } else {
            f_20913_ = 0;
        }
    }

    // ---- rotation ----

    @Override
    public float m_6080_() {
        return f_20885_;
    }

    @Override
    public void m_5616_(float yHeadRot) {
        f_20885_ = yHeadRot;
    }

    // ---- movement ----

    /** setSpeed */
    public void m_7910_(float speed) {
        this.speed = speed;
    }

    public void setXxa(float xxa) {
        f_20900_ = xxa;
    }

    public void setZza(float zza) {
        f_20902_ = zza;
    }

    /** setJumping */
    public void m_6862_(boolean jumping) {
        f_20899_ = jumping;
    }

    /** getJumpPower */
    protected float m_6118_() {
        return 0.42F;
    }

    /** jumpFromGround */
    protected void m_6135_() {
        MobEffectInstance jump = m_21124_(MobEffects.f_19603_);
        double power = m_6118_() + (jump == null ? 0.0F : 0.1F * (jump.m_19564_() + 1));
        Vec3 motion = m_20184_();
        // Minecraft also adds a forward push while sprinting and posts Forge's LivingJumpEvent;
        // this stub does neither.
        m_20334_(motion.f_82479_, power, motion.f_82481_);
        f_19812_ = true;
    }

    /** isImmobile */
    protected boolean m_6107_() {
        return m_21224_();
    }

    /** isEffectiveAi */
    public boolean m_21515_() {
        return !level().f_46443_;
    }

    /** serverAiStep */
    protected void m_6140_() {
    }

    /** travel: walks by the input (xxa, yya, zza) turned by the yaw, exactly that far per tick, on top of its own
     *  motion; plain gravity and friction act on the motion. */
    public void m_7023_(Vec3 input) {
        Vec3 walk = m_20015_(input, 1.0F, m_146908_());
        Vec3 motion = m_20184_();
        m_6478_(MoverType.SELF, motion.m_82549_(walk));
        Vec3 after = m_20184_();
        double gravity = m_20068_() ? 0.0D : 0.08D;
        MobEffectInstance slowFalling = m_21124_(MobEffects.f_19591_);
        if (slowFalling != null && after.f_82480_ <= 0.0D)
            gravity = Math.min(gravity, 0.01D);
        // 0.546 is Minecraft's ground friction for a default block (0.6 × 0.91), used here on any
        // ground, and the speed set by setSpeed plays no part.
        float friction = m_20096_() ? 0.546F : 0.91F;
        double y = m_20096_() && after.f_82480_ <= 0.0D ? 0.0D : (after.f_82480_ - gravity) * 0.98D;
        m_20334_(after.f_82479_ * friction, y, after.f_82481_ * friction);
    }

    /** aiStep: jumping, the AI's step, then travel by the input */
    public void m_8107_() {
        if (noJumpDelay > 0)
            --noJumpDelay;
        Vec3 motion = m_20184_();
        m_20334_(Math.abs(motion.f_82479_) < 0.003D ? 0.0D : motion.f_82479_, Math.abs(motion.f_82480_) < 0.003D ? 0.0D : motion.f_82480_,
            Math.abs(motion.f_82481_) < 0.003D ? 0.0D : motion.f_82481_);
        if (m_6107_()) {
            f_20899_ = false;
            f_20900_ = 0.0F;
            f_20902_ = 0.0F;
        } else if (m_21515_()) {
            m_6140_();
        }
        if (f_20899_) {
            if (m_20096_() && noJumpDelay == 0) {
                m_6135_();
                noJumpDelay = 10;
            } else if (isInFluidType()) {
                m_20256_(m_20184_().m_82520_(0.0D, 0.04D, 0.0D));
            }
        } else {
            noJumpDelay = 0;
        }
        // Minecraft multiplies xxa and zza by 0.98 before travel; this stub passes them on
        // unchanged.
        if (travels())
            m_7023_(new Vec3(f_20900_, f_20901_, f_20902_));
    }

    /** detectEquipmentUpdates: a changed slot swaps the old stack's attribute modifiers for the new one's */
    private void detectEquipmentUpdates() {
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack last = lastEquipment.getOrDefault(slot, ItemStack.f_41583_);
            ItemStack now = m_6844_(slot);
            // Forge posts LivingEquipmentChangeEvent for each changed slot; this stub posts none.
            if (!ItemStack.m_41728_(now, last)) {
                if (!last.m_41619_())
                    attributes.m_22161_(last.m_41720_().m_7167_(slot));
                if (!now.m_41619_())
                    attributes.m_22178_(now.m_41720_().m_7167_(slot));
                lastEquipment.put(slot, now.m_41777_());
            }
        }
    }

    /** Whether aiStep moves the entity this tick (a mob without AI stays put). */
    protected boolean travels() {
        return true;
    }

    /** tick: Forge's LivingTickEvent (cancel skips the tick), baseTick, aiStep, swing */
    @Override
    public void m_8119_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingTickEvent(this)))
            return;
        super.m_8119_();
        m_21329_();
        if (!m_9236_().f_46443_)
            detectEquipmentUpdates();
        if (!m_213877_())
            m_8107_();
        m_21203_();
        // Minecraft turns the body toward the yaw gradually; this stub snaps it.
        f_20883_ = m_146908_();
    }

    /** baseTick: effects, hurt and invulnerable countdowns, death */
    @Override
    public void m_6075_() {
        f_20884_ = f_20883_;
        f_20886_ = f_20885_;
        super.m_6075_();
        // Minecraft's baseTick also handles air supply, drowning and suffocation in walls, none of
        // which happens here.
        if (m_21224_())
            m_6153_();
        if (f_20889_ > 0)
            --f_20889_;
        else
            f_20888_ = null;
        if (lastHurtByMob != null && (!lastHurtByMob.m_6084_() || f_19797_ - lastHurtByMobTimestamp > 100))
            m_6703_(null);
        if (f_20916_ > 0)
            --f_20916_;
        if (f_19802_ > 0)
            --f_19802_;
        if (!m_213877_())
            m_21217_();
    }

    // ---- saving ----

    @Override
    public void m_7380_(CompoundTag tag) {
        tag.m_128350_("Health", m_21223_());
        tag.m_128376_("HurtTime", (short) f_20916_);
        tag.m_128376_("DeathTime", (short) f_20919_);
        tag.m_128365_("Attributes", attributes.m_22180_());
        if (!activeEffects.isEmpty()) {
            ListTag list = new ListTag();
            for (MobEffectInstance instance : activeEffects.values())
                list.add(instance.m_19555_(new CompoundTag()));
            tag.m_128365_("ActiveEffects", list);
        }
        // Minecraft's LivingEntity saves no equipment; mobs keep it under ArmorItems and
        // HandItems, so these tags use other keys.
        ListTag items = new ListTag();
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = equipment.get(slot);
            if (stack != null && !stack.m_41619_()) {
                CompoundTag itemTag = stack.m_41739_(new CompoundTag());
                itemTag.m_128359_("Slot", slot.m_20751_());
                items.add(itemTag);
            }
        }
        if (!items.isEmpty())
            tag.m_128365_("Equipment", items);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        if (tag.m_128425_("Attributes", 9))
            attributes.m_22168_(tag.m_128437_("Attributes", 10));
        if (tag.m_128425_("ActiveEffects", 9)) {
            ListTag list = tag.m_128437_("ActiveEffects", 10);
            for (int i = 0; i < list.size(); i++) {
                MobEffectInstance instance = MobEffectInstance.m_19560_(list.m_128728_(i));
                if (instance != null)
                    activeEffects.put(instance.m_19544_(), instance);
            }
        }
        if (tag.m_128425_("Health", 99))
            m_21153_(tag.m_128457_("Health"));
        f_20916_ = tag.m_128448_("HurtTime");
        f_20919_ = tag.m_128448_("DeathTime");
        if (tag.m_128425_("Equipment", 9)) {
            ListTag items = tag.m_128437_("Equipment", 10);
            for (int i = 0; i < items.size(); i++) {
                CompoundTag itemTag = items.m_128728_(i);
                m_8061_(EquipmentSlot.m_20747_(itemTag.m_128461_("Slot")), ItemStack.m_41712_(itemTag));
            }
        }
    }
}
