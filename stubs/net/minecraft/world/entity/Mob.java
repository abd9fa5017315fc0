// Plain stand-in for Minecraft's Mob, written from the mod's calls: a living entity with AI — goal and target
// selectors (registerGoals runs from the constructor), a target, navigation, move/look/jump controls, sensing,
// persistence and despawning, finalizeSpawn, experience reward, no-AI, and doHurtTarget.
package net.minecraft.world.entity;

import java.util.EnumMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.JumpControl;
import net.minecraft.world.entity.ai.control.LookControl;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.GroundPathNavigation;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.ai.sensing.Sensing;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.pathfinder.BlockPathTypes;

/**
 * A mob that builds its goal and target selectors, look, move and jump controls, navigation and
 * sensing in the constructor, and calls m_8099_ once there when the level is non-null and its
 * f_46443_ flag is false. Each server AI step ticks sensing, the two selectors, navigation,
 * m_8024_ and then the three controls, in that order. Despawning, spawn finishing, equipment drops
 * and saving work only from a few flags, the drop-chance map and the random source of this class.
 */
public abstract class Mob extends LivingEntity {
    /** xpReward */
    protected int f_21364_;
    /** goalSelector */
    public final GoalSelector f_21345_;
    /** targetSelector */
    public final GoalSelector f_21346_;
    /** navigation */
    protected PathNavigation f_21344_;
    /** moveControl */
    protected MoveControl f_21342_;
    /** lookControl */
    protected LookControl f_21365_;
    /** jumpControl */
    protected JumpControl f_21343_;
    private final Sensing sensing;
    @Nullable
    private LivingEntity target;
    private boolean persistenceRequired;
    private boolean noAi;
    private boolean aggressive;
    private int ambientSoundTime;
    private BlockPos restrictCenter = BlockPos.f_121853_;
    private float restrictRadius = -1.0F;
    private final Map<BlockPathTypes, Float> pathfindingMalus = new EnumMap<>(BlockPathTypes.class);
    private final Map<EquipmentSlot, Float> dropChances = new EnumMap<>(EquipmentSlot.class);

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        this.f_21345_ = new GoalSelector();
        this.f_21346_ = new GoalSelector();
        this.f_21365_ = new LookControl(this);
        this.f_21342_ = new MoveControl(this);
        this.f_21343_ = new JumpControl(this);
        this.f_21344_ = this.m_6037_(level);
        this.sensing = new Sensing(this);
        for (EquipmentSlot slot : EquipmentSlot.values())
            dropChances.put(slot, 0.085F);
        if (level != null && !level.f_46443_)
            this.m_8099_();
    }

    /** registerGoals */
    protected void m_8099_() {
    }

    /** createMobAttributes */
    public static AttributeSupplier.Builder m_21552_() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22277_, 16.0D).m_22266_(Attributes.f_22282_);
    }

    /** createNavigation */
    protected PathNavigation m_6037_(Level level) {
        return new GroundPathNavigation(this, level);
    }

    /** getNavigation */
    public PathNavigation m_21573_() {
        return f_21344_;
    }

    /** getMoveControl */
    public MoveControl m_21566_() {
        return f_21342_;
    }

    /** getLookControl */
    public LookControl m_21563_() {
        return f_21365_;
    }

    /** getJumpControl */
    public JumpControl m_21569_() {
        return f_21343_;
    }

    /** getSensing */
    public Sensing m_21574_() {
        return sensing;
    }

    // ---- target ----

    /** getTarget */
    @Nullable
    public LivingEntity m_5448_() {
        return target;
    }

    /** setTarget */
    public void m_6710_(@Nullable LivingEntity target) {
        this.target = target;
    }

    /** isAggressive */
    public boolean m_5912_() {
        return aggressive;
    }

    /** setAggressive */
    public void m_21561_(boolean aggressive) {
        this.aggressive = aggressive;
    }

    /** canAttackType */
    public boolean m_6549_(EntityType<?> type) {
        // Every type gives true in this stub, unlike Minecraft, where ghasts are refused.
        return true;
    }

    /** doHurtTarget: attack damage from the attribute, knockback, last hurt mob */
    public boolean m_7327_(Entity target) {
        // Unlike Minecraft, no enchantment damage or knockback bonus, fire aspect or shield
        // disabling is added here, so damage and knockback come from the attributes alone.
        float damage = (float) m_21133_(Attributes.f_22281_);
        AttributeInstance knockbackAttribute = m_21051_(Attributes.f_22282_);
        float knockback = knockbackAttribute == null ? 0.0F : (float) knockbackAttribute.m_22135_();
        boolean hurt = target.m_6469_(m_269291_().m_269333_(this), damage);
        if (hurt) {
            if (knockback > 0.0F && target instanceof LivingEntity living) {
                float yRad = m_146908_() * ((float) Math.PI / 180F);
                living.m_147240_(knockback * 0.5F, Math.sin(yRad), -Math.cos(yRad));
                m_20256_(m_20184_().m_82542_(0.6D, 1.0D, 0.6D));
            }
            m_21335_(target);
        }
        return hurt;
    }

    /** getMaxHeadXRot */
    public int m_8132_() {
        return 40;
    }

    /** getHeadRotSpeed */
    public int m_8081_() {
        return 10;
    }

    // ---- restriction and pathing ----

    /** isWithinRestriction(pos) */
    public boolean m_21444_(BlockPos pos) {
        if (restrictRadius == -1.0F)
            return true;
        return restrictCenter.m_123331_(pos) < (double) (restrictRadius * restrictRadius);
    }

    /** setPathfindingMalus */
    public void m_21441_(BlockPathTypes type, float malus) {
        pathfindingMalus.put(type, malus);
    }

    // ---- persistence and despawn ----

    /** setPersistenceRequired */
    public void m_21530_() {
        this.persistenceRequired = true;
    }

    /** isPersistenceRequired */
    public boolean m_21532_() {
        return persistenceRequired;
    }

    /** requiresCustomPersistence */
    public boolean m_8023_() {
        return m_20159_();
    }

    /** removeWhenFarAway */
    public boolean m_6785_(double distanceToClosestPlayer) {
        return true;
    }

    /** shouldDespawnInPeaceful */
    protected boolean m_8028_() {
        return false;
    }

    /** checkDespawn: in peaceful, or far from every player, a mob that is not persistent goes away */
    @Override
    public void m_6043_() {
        if (m_9236_().m_46791_() == Difficulty.PEACEFUL && m_8028_()) {
            m_146870_();
            return;
        }
        if (m_21532_() || m_8023_()) {
            f_20891_ = 0;
            return;
        }
        Player nearest = null;
        double best = Double.MAX_VALUE;
        for (Player player : m_9236_().m_6907_()) {
            if (player.m_5833_())
                continue;
            double d = player.m_20280_(this);
            if (d < best) {
                best = d;
                nearest = player;
            }
        }
        if (nearest == null)
            return;
        int despawn = m_6095_().m_20674_().m_21611_();
        if (best > (double) (despawn * despawn) && m_6785_(best)) {
            m_146870_();
            return;
        }
        int noDespawn = m_6095_().m_20674_().m_21612_();
        if (f_20891_ > 600 && f_19796_.m_188503_(800) == 0 && best > (double) (noDespawn * noDespawn) && m_6785_(best))
            m_146870_();
        else if (best < (double) (noDespawn * noDespawn))
            f_20891_ = 0;
    }

    /** finalizeSpawn: the random follow-range bonus, as in the host; returns the group data */
    @Nullable
    public SpawnGroupData m_6518_(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason,
                                  @Nullable SpawnGroupData spawnData, @Nullable CompoundTag tag) {
        // Unlike Minecraft, this stub never makes the mob left-handed at random.
        AttributeInstance followRange = m_21051_(Attributes.f_22277_);
        if (followRange != null)
            followRange.m_22118_(new AttributeModifier("Random spawn bonus", f_19796_.m_216328_(0.0D, 0.11485000000000001D),
                AttributeModifier.Operation.MULTIPLY_BASE));
        return spawnData;
    }

    @Override
    public int m_213860_() {
        // Returns the set reward alone, unlike Minecraft, which adds a random bonus for each
        // equipped piece when the reward is above zero.
        return f_21364_;
    }

    // ---- AI ----

    /** setNoAi */
    public void m_21557_(boolean noAi) {
        this.noAi = noAi;
    }

    @Override
    public boolean m_21515_() {
        return super.m_21515_() && !noAi;
    }

    @Override
    protected boolean travels() {
        return !noAi;
    }

    @Override
    public void m_7910_(float speed) {
        super.m_7910_(speed);
        setZza(speed);
    }

    /** serverAiStep: sensing, target and goal selectors (all goals every other tick, every-tick goals each tick),
     *  navigation, then the move, look and jump controls */
    @Override
    protected final void m_6140_() {
        ++f_20891_;
        sensing.m_26789_();
        if ((f_19797_ + m_19879_()) % 2 != 0 && f_19797_ > 1) {
            f_21346_.m_186081_(false);
            f_21345_.m_186081_(false);
        } else {
            f_21346_.m_25373_();
            f_21345_.m_25373_();
        }
        f_21344_.m_7638_();
        m_8024_();
        f_21342_.m_8126_();
        f_21365_.m_8128_();
        f_21343_.m_8124_();
    }

    /** customServerAiStep */
    protected void m_8024_() {
    }

    // ---- sounds ----

    /** getAmbientSound */
    @Nullable
    protected SoundEvent m_7515_() {
        return null;
    }

    /** getAmbientSoundInterval */
    public int m_8100_() {
        return 80;
    }

    /** playAmbientSound */
    public void m_8032_() {
        SoundEvent sound = m_7515_();
        if (sound != null)
            m_5496_(sound, m_6121_(), m_6100_());
    }

    /** baseTick: now and then the ambient sound */
    @Override
    public void m_6075_() {
        super.m_6075_();
        if (m_6084_() && f_19796_.m_188503_(1000) < ambientSoundTime++) {
            ambientSoundTime = -m_8100_();
            m_8032_();
        }
    }

    // ---- equipment drops ----

    /** getEquipmentDropChance */
    protected float m_21519_(EquipmentSlot slot) {
        return dropChances.get(slot);
    }

    /** dropCustomDeathLoot: equipment, each by its drop chance */
    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        for (EquipmentSlot slot : EquipmentSlot.values()) {
            ItemStack stack = m_6844_(slot);
            float chance = m_21519_(slot);
            // Looting is ignored here, and unlike Minecraft there is no check for the curse of
            // vanishing and no random damage to the dropped item.
            if (!stack.m_41619_() && (recentlyHit || chance > 1.0F) && f_19796_.m_188501_() < chance) {
                m_19983_(stack);
                m_8061_(slot, ItemStack.f_41583_);
            }
        }
    }

    // ---- saving ----

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Unlike Minecraft, only these two flags are written, with no equipment, drop chances,
        // leash, handedness or loot table.
        tag.m_128379_("PersistenceRequired", persistenceRequired);
        if (noAi)
            tag.m_128379_("NoAI", true);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        persistenceRequired = tag.m_128471_("PersistenceRequired");
        m_21557_(tag.m_128471_("NoAI"));
    }
}
