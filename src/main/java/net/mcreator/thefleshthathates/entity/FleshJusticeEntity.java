/*
 * Defines a GeckoLib monster with zero movement speed that is removed unless living things keep
 * dying near it. On the server, a static death-event handler finds every FleshJusticeEntity within
 * 32 blocks of the dead entity and resets its timer. Unless the dead type is excluded, the handler
 * then either spawns a FleshCocoonEntity storing the dead mob's type or spends one of three
 * charges. Each base tick on the server compares game time with the last reset: after 460 ticks
 * the disappear animation is triggered, and after 500 the entity is discarded. The appear
 * animation is triggered when it is added to a world.
 */
package net.mcreator.thefleshthathates.entity;

import java.util.List;
import java.util.Map;

import net.mcreator.thefleshthathates.AwarenessStageMobs;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

@Mod.EventBusSubscriber
public class FleshJusticeEntity extends Monster implements GeoEntity {
    public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(FleshJusticeEntity.class, EntityDataSerializers.f_135035_);
    public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(FleshJusticeEntity.class, EntityDataSerializers.f_135030_);
    public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(FleshJusticeEntity.class, EntityDataSerializers.f_135030_);
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean swinging;
    private boolean lastloop;
    private long lastSwing;
    public String animationprocedure = "empty";
    /**
     * Ticks allowed after the last nearby death, or after construction, before the entity is
     * discarded.
     */
    private static final int TIME_LIMIT = 500;

    public FleshJusticeEntity(PlayMessages.SpawnEntity packet, Level world) {
        this(TheFleshThatHatesModEntities.FLESH_JUSTICE.get(), world);
    }

    public FleshJusticeEntity(EntityType<FleshJusticeEntity> type, Level world) {
        super(type, world);
        // Grants no experience, keeps AI on and marks it persistent. The field initializer's 0 for
        // lastDeathTime runs before this body, so the value set here wins and the countdown starts
        // at creation rather than at game tick 0.
        f_21364_ = 0;
        m_21557_(false);
        m_21530_();
        lastDeathTime = world.m_46467_(); // Initialize the lastDeathTime

    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults for the synced keys: SHOOT false, ANIMATION "undefined", TEXTURE
        // "flesh_justice".
        this.f_19804_.m_135372_(SHOOT, false);
        this.f_19804_.m_135372_(ANIMATION, "undefined");
        this.f_19804_.m_135372_(TEXTURE, "flesh_justice");
    }

    public void setTexture(String texture) {
        this.f_19804_.m_135381_(TEXTURE, texture);
    }

    public String getTexture() {
        return this.f_19804_.m_135370_(TEXTURE);
    }


    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected void m_8099_() {
        super.m_8099_();
        // FloatGoal at priority 5 is the only goal this class adds.
        this.f_21345_.m_25352_(5, new FloatGoal(this));
    }

    public MobType m_6336_() {
        return MobType.f_21640_;
    }

    public boolean m_6785_(double distanceToClosestPlayer) {
        return false;
    }

    protected SoundEvent m_7515_() {
        RandomSource random = RandomSource.m_216327_();
        // Each of the three ambient sounds has a one in three chance.
        int randomSoundIndex = random.m_188503_(3);
        switch (randomSoundIndex) {
            case 0:
                return TheFleshThatHatesModSounds.JUSTICE_A1.get();
            case 1:
                return TheFleshThatHatesModSounds.JUSTICE_A2.get();
            case 2:
                return TheFleshThatHatesModSounds.JUSTICE_A3.get();
            default:
                return TheFleshThatHatesModSounds.JUSTICE_A1.get(); // Default to the first sound if none of the cases match.
        }
    }

    protected SoundEvent m_7975_(DamageSource damageSource) {
        RandomSource random = RandomSource.m_216327_();
        // The two hurt sounds have even odds.
        int randomSoundIndex = random.m_188503_(2);
        switch (randomSoundIndex) {
            case 0:
                return TheFleshThatHatesModSounds.JUSTICE_H1.get();
            case 1:
                return TheFleshThatHatesModSounds.JUSTICE_H2.get();
            default:
                return TheFleshThatHatesModSounds.JUSTICE_H1.get(); // Default to the first sound if none of the cases match.
        }
    }

    protected SoundEvent m_5592_() {
        return TheFleshThatHatesModSounds.JUSTICE_DEATH.get();
    }

    /**
     * lastDeathTime is reset by resetDisappearTimer. cocoonCount counts spent charges up to 3, and
     * nothing in this class lowers it, so once it reaches 3 no further cocoon spawns.
     */
    private long lastDeathTime = 0; // Variable to store the game time when the last nearby entity died
    private int cocoonCount = 0; // Variable to store the number of cocoon charges used

    @Override
    public void m_6075_() {
        super.m_6075_();
        m_6210_(); // Refresh the entity's dimensions
        long currentTime = this.m_9236_().m_46467_(); // Get the current time
        long disappearTimer = TIME_LIMIT; // 25 seconds * 20 ticks per second = 500 ticks

        // From 461 to 500 ticks after the last reset, the disappear animation is triggered on
        // every call. With a reset at tick 1000, the animation runs from 1461 and removal comes at
        // 1501. Deaths reset the timer only on the server, so only the server runs it.
        if (!this.m_9236_().f_46443_ && currentTime - lastDeathTime > 460) { // Start the despawn animation 2 seconds before the despawn timer finishes
            triggerDespawn();
        }

        // Removal uses the reason DISCARDED, unlike the KILLED reason in m_6153_.
        if (!this.m_9236_().f_46443_ && currentTime - lastDeathTime > disappearTimer) {
            this.m_142687_(Entity.RemovalReason.DISCARDED);
        }
    }

    @Override
    public EntityDimensions m_6972_(Pose pose) {
        return super.m_6972_(pose).m_20388_(1f);
    }

    public static void init() {
    }

    /**
     * Speed and follow range are fixed at 0, and attack damage defaults to 0. Max health defaults
     * to 35 and armor to 4, each times its global factor; for example, GLOBAL_ARMOR at 1.5 with no
     * Armor entry gives 4 × 1.5 = 6 armor. Knockback resistance is fixed at 2.
     */
    public static AttributeSupplier.Builder createAttributes() {
        Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(TFTHConfiguration.FLESH_JUSTICE_STATS.get());

        return Mob.m_21552_()
                .m_22268_(Attributes.f_22279_, 0.0)
                .m_22268_(Attributes.f_22276_, attributesMap.getOrDefault("MaxHealth", 35.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
                .m_22268_(Attributes.f_22284_, attributesMap.getOrDefault("Armor", 4.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
                .m_22268_(Attributes.f_22281_, attributesMap.getOrDefault("AttackDamage", 0.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
                .m_22268_(Attributes.f_22277_, 0)
                .m_22268_(Attributes.f_22278_, 2);
    }


    /**
     * Counts death ticks and removes the body with reason KILLED on the twentieth; the == test
     * makes this happen once.
     */
    protected void m_6153_() {
        ++this.f_20919_;
        if (this.f_20919_ == 20) {
            this.m_142687_(Entity.RemovalReason.KILLED);
            this.m_21226_();
        }
    }

    public String getSyncedAnimation() {
        return this.f_19804_.m_135370_(ANIMATION);
    }

    public void setAnimation(String animation) {
        this.f_19804_.m_135381_(ANIMATION, animation);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar data) {
        // Idle controller plus the triggerable appear and disappear controllers
        data.add(HandleAnimations.genericIdleController(this));
        data.add(APPEAR_ANIMATION_CONTROLLER);
        data.add(DISAPPEAR_ANIMATION_CONTROLLER);
    }
    /**
     * The state handler always returns STOP, so these controllers animate only when triggered by
     * name.
     */
    private AnimationController createAnimationController(String controllerName, String animationName, String rawAnimationAction) {
        RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
        return new AnimationController(this, controllerName, state -> PlayState.STOP)
                .triggerableAnim(animationName, rawAnimation);
    }

    private void triggerAnimation(String controllerName, String animationName) {
        this.triggerAnim(controllerName, animationName);
    }

    /**
     * They play appear and disappear under the attack controller and animation names.
     * triggerSpawn and triggerDespawn must use these same controller and animation names.
     */
    private final AnimationController APPEAR_ANIMATION_CONTROLLER = createAnimationController("attack_controller", "attack_animation", "appear");
    private final AnimationController DISAPPEAR_ANIMATION_CONTROLLER = createAnimationController("attack2_controller", "attack2_animation", "disappear");

    /**
     * triggerSpawn is called from onAddedToWorld. triggerDespawn is called from m_6075_ on every
     * server call in the last 40 ticks of the countdown.
     */
    private void triggerSpawn() {
        triggerAnimation("attack_controller", "attack_animation");
    }

    private void triggerDespawn() {
        triggerAnimation("attack2_controller", "attack2_animation");
    }
    /**
     * Called from onLivingDeath with the dead entity's level, the same level the search ran in.
     */
    private void resetDisappearTimer(Level world) {
        lastDeathTime = world.m_46467_();
    }

    public boolean m_6094_() {
        return false; // Cannot be pushed
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Runs for every living death on the event bus, and levels on the client side are skipped.
     */
    @SubscribeEvent
    public static void onLivingDeath(LivingDeathEvent event) {
        LivingEntity deadEntity = event.getEntity();
        Level world = deadEntity.m_9236_();

        if (!world.f_46443_) {
            // Searches the dead entity's bounding box grown by 32 blocks on each side. Every match
            // gets its timer reset before the exclusion check, so even excluded deaths keep nearby
            // instances alive. After that, a flesh death tries to spawn a cocoon and any other
            // non-excluded death spends one charge.
            List<FleshJusticeEntity> fleshJustices = world.m_45976_(FleshJusticeEntity.class, deadEntity.m_20191_().m_82400_(32));
            for (FleshJusticeEntity fleshJustice : fleshJustices) {
                fleshJustice.resetDisappearTimer(world); // Reset the disappear timer

                if (!isExcludedEntity(deadEntity)) {
                    // Check if the entity is part of FleshMobs and if true, create a Flesh Cocoon Entity
                    if (FleshMobs.isFleshEntity(deadEntity)) {
                        fleshJustice.createAndStoreFleshCocoon(deadEntity);
                    } else {
                        fleshJustice.increaseCocoonCount();
                    }
                }
            }
        }
    }


    /**
     * Spends one charge for a non-flesh death and stops at 3, so a fourth such death leaves the
     * count at 3.
     */
    private void increaseCocoonCount() {
        if (cocoonCount < 3) { // Allow storing up to 3 Flesh Cocoon Entities
            cocoonCount++;
        }
    }

    /**
     * Deaths of these six types reset the timer but neither spawn a cocoon nor spend a charge; the
     * list includes this class's own type and the cocoon type it creates.
     */
    private static boolean isExcludedEntity(LivingEntity entity) {
        EntityType<?> entityType = entity.m_6095_();
        return entityType == TheFleshThatHatesModEntities.FLESH_JUSTICE.get()
                || entityType == TheFleshThatHatesModEntities.FLESH_COCOON.get()
                || entityType == TheFleshThatHatesModEntities.FLESH_PIECE.get()
                || entityType == TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get()
                || entityType == TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get()
                || entityType == TheFleshThatHatesModEntities.FLESH_SERVANT.get()
                ;
    }

    /**
     * Awareness-stage mobs cost 2 charges and others 1, and a cocoon spawns only if the total
     * stays within 3. Example: with 2 charges used, a plain flesh mob (2 + 1 = 3) spawns one and
     * the count becomes 3, while an awareness-stage mob (2 + 2 = 4) spawns nothing and the count
     * stays 2.
     */
    public void createAndStoreFleshCocoon(LivingEntity entity) {
        boolean isAwarenessStageMob = AwarenessStageMobs.ENTITY_TYPES.contains(entity.m_6095_());
        int requiredCocoonCharges = isAwarenessStageMob ? 2 : 1;

        if (cocoonCount + requiredCocoonCharges <= 3) { // Allow storing up to 3 Flesh Cocoon Entities
            FleshCocoonEntity cocoon = new FleshCocoonEntity(TheFleshThatHatesModEntities.FLESH_COCOON.get(), this.m_9236_());
            cocoon.setStoredMobType(entity.m_6095_());
            // The cocoon is placed at this entity's position, not the dead mob's, and added to
            // this entity's level.
            cocoon.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());
            this.m_9236_().m_7967_(cocoon);
            cocoonCount += requiredCocoonCharges;
        }
    }

    /**
     * Starts the appear animation each time the entity joins a level.
     */
    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        triggerSpawn();
    }
}
