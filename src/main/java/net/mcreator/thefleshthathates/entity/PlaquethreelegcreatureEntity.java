package net.mcreator.thefleshthathates.entity;

import java.util.List;
import java.util.Map;

import net.mcreator.thefleshthathates.AvoidWeakBlocksGoal;
import net.mcreator.thefleshthathates.CustomMeleeAttackGoal;
import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FleshWorldData;
import net.mcreator.thefleshthathates.block.FleshBlocks;
import net.mcreator.thefleshthathates.client.animation.HandleAnimations;
import net.mcreator.thefleshthathates.entity.mobtypes.AwarenessMob;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModParticleTypes;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class PlaquethreelegcreatureEntity extends AwarenessMob implements GeoEntity, IDelayedDamage {
	
	
	private int killedCreaturesCount = 0; // Счетчик убийств
	private long lastKillTime; // Время последнего убийства
	
	
	/**
	 * The defaults set in m_8097_ apply until setTexture or setAnimation changes them.
	 */
	public static final EntityDataAccessor<Boolean> SHOOT = SynchedEntityData.m_135353_(PlaquethreelegcreatureEntity.class, EntityDataSerializers.f_135035_);
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(PlaquethreelegcreatureEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(PlaquethreelegcreatureEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	private boolean swinging;
	private boolean lastloop;
	private long lastSwing;
	public String animationprocedure = "empty";
	private float attackProgress;  // Поле для отслеживания прогресса атаки
	private int attackCounter;
	private LivingEntity target;
	private boolean someOtherCondition = true;

	private final DelayedDamageManager delayedDamageManager; // Менеджер задержанного урона

	/**
	 * The packet is not read; the registered entity type is used.
	 */
	public PlaquethreelegcreatureEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(TheFleshThatHatesModEntities.PLAQUETHREELEGCREATURE.get(), world);
	}

	public PlaquethreelegcreatureEntity(EntityType<PlaquethreelegcreatureEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(false);

		// Моб не исчезает сам по себе
		this.m_21530_();

		// Инициализация DelayedDamageManager с необходимыми параметрами
		this.delayedDamageManager = new DelayedDamageManager(this, world,  10);
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.f_19804_.m_135372_(SHOOT, false);
		this.f_19804_.m_135372_(ANIMATION, "undefined");
		this.f_19804_.m_135372_(TEXTURE, "plaquethreelegcreature");

	}

	// Проверка и сохранение данных из синхронизированного поля
	public void setTexture(String texture) {
		this.f_19804_.m_135381_(TEXTURE, texture); // Используем существующее поле TEXTURE
	}

	public String getTexture() {
		return this.f_19804_.m_135370_(TEXTURE); // Получаем значение из TEXTURE
	}

	public String getSyncedAnimation() {
		return this.f_19804_.m_135370_(ANIMATION);
	}

	public void setAnimation(String animation) {
		this.f_19804_.m_135381_(ANIMATION, animation);
	}




	// Переменная для отслеживания времени до воспроизведения звука  MobPlaySounds Timer
	private int chainLoopTimer = 0;

	@Override
	public void m_6075_() {
		super.m_6075_();
		this.m_6210_();

		// Обрабатываем задержанный урон
		delayedDamageManager.tick();

		// Логика для проигрывания звуков агрессии
		// Проверяем, если моб агрессирует и звук еще не был проигран
		if (this.m_5912_() && !this.swinging) {
			this.playAggressionSound();
			this.swinging = true;
		} else if (!this.m_5912_()) {
			this.swinging = false;  // Если агрессия закончилась, мы сбрасываем флаг
		}

		// Логика для проигрывания звука chainloop с определенной задержкой
		chainLoopTimer++;  // Увеличиваем таймер на каждый тик
		// The timer starts at 0 and resets after playing, so the loop plays every 140 ticks after
		// the sound from onAddedToWorld.
		if (chainLoopTimer >= 140) {  // 140 тиков = 7 секунд (20 тиков в секунду)
			this.playChainLoopSound();  // Проигрываем звук
			chainLoopTimer = 0;  // Сбрасываем таймер
		}
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priority 7 runs after the attack goal at 1.
		this.f_21345_.m_25352_(7, new AvoidWeakBlocksGoal(this));
		double normalSpeed = 1.4D;
		double aggressiveSpeed = 2.5D;
		double attackReach = 55;
		this.f_21345_.m_25352_(1, new CustomMeleeAttackGoal(this, normalSpeed, aggressiveSpeed, false, attackReach) {
			@Override
			protected double getAttackReachSqr(LivingEntity entity) {
				// Увеличиваем дистанцию атаки на основе ширины сущности
				return attackReach + entity.m_20205_() * entity.m_20205_();
			}
		});

	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	// Метод для проигрывания звука через SoundEvent
	private void playCustomSound(SoundEvent sound, float volume, float pitch) {
		if (sound != null) {
			this.m_5496_(sound, volume, pitch);
		}
	}

	// Метод для воспроизведения loop-звука
	private void playChainLoopSound() {
		this.m_5496_(TheFleshThatHatesModSounds.HYST_CHAINLOOP.get(), 2.0F, 1.0F);  // Воспроизводим звук chainloop
	}

	@Override
	protected SoundEvent m_7515_() {
		RandomSource random = RandomSource.m_216327_();
		// Gives 0 to 2, and 0 falls to the default, so each sound has an equal share.
		switch (random.m_188503_(3))  // Возможно 3 варианта воспоизведения звука.
		{
			case 1:
				return TheFleshThatHatesModSounds.HYSTER_A2.get();
			case 2:
				return TheFleshThatHatesModSounds.HYSTER_A3.get();
			default:
				return TheFleshThatHatesModSounds.HYSTER_A1.get();
		}
	}

	@Override
	public void m_8032_() {
		this.playCustomSound(this.m_7515_(), 1.0F, 1.0F);  // Проигрываем фоновый звук
	}

	@Override
	protected SoundEvent m_7975_(DamageSource ds) {
		RandomSource random = RandomSource.m_216327_();
		switch (random.m_188503_(3)) // Возможно 3 варианта воспоизведения звука.
		{
			case 1:
				return TheFleshThatHatesModSounds.HYST_H2.get();
			case 2:
				return TheFleshThatHatesModSounds.HYST_H3.get();
			default:
				return TheFleshThatHatesModSounds.HYST_H1.get();
		}
	}

	@Override
	public void m_6677_(DamageSource source) {
		this.playCustomSound(this.m_7975_(source), 1.0F, 1.0F);
	}

	@Override
	protected SoundEvent m_5592_() {
		return TheFleshThatHatesModSounds.HYST_DEATH.get();
	}

	public void playDeathSound() {
		this.playCustomSound(this.m_5592_(), 1.0F, 1.0F);
	}

	private void playAggressionSound() {
		RandomSource random = RandomSource.m_216327_();
		SoundEvent soundEvent;

		// Внутри метода, используя RandomSource для выбора звука
		switch (random.m_188503_(3)) { // Возможно 3 варианта воспоизведения звука.
			case 1:
				soundEvent = TheFleshThatHatesModSounds.HYSTER_AGR2.get();
				break;
			case 2:
				soundEvent = TheFleshThatHatesModSounds.HYSTER_AGR3.get();
				break;
			default:
				soundEvent = TheFleshThatHatesModSounds.HYSTER_AGR1.get(); // Значение по умолчанию
				break;
		}

		// Проигрываем звук с заданной громкостью и высотой
		this.playCustomSound(soundEvent, 1.0F, 1.0F);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Из конфигурации
		Map<String, Double> attributesMap = TheFleshThatHatesModEntities.parseAttributesConfig(
				TFTHConfiguration.PLAQUETHREELEGCREATURE_STATS.get()
		);
		// Missing config keys fall back to 55 health, 4 armor and 7 damage, then the global
		// multiplier applies: health 55 × 1.5 = 82.5.
		return Mob.m_21552_()
				// Базовые
				.m_22268_(Attributes.f_22279_, 0.2) // Пассивная скорость
				.m_22268_(Attributes.f_22276_,
						attributesMap.getOrDefault("MaxHealth", 55.0) * TFTHConfiguration.GLOBAL_HEALTH.get())
				.m_22268_(Attributes.f_22284_,
						attributesMap.getOrDefault("Armor", 4.0) * TFTHConfiguration.GLOBAL_ARMOR.get())
				.m_22268_(Attributes.f_22281_,
						attributesMap.getOrDefault("AttackDamage", 7.0) * TFTHConfiguration.GLOBAL_DAMAGE.get())
				.m_22268_(Attributes.f_22277_, 48.0) // Всегда такая
				// Особые
				.m_22268_(Attributes.f_22278_, 0.4); // Сопротивление отбрасыванию

	}

	protected void m_6153_() {
		this.f_20919_++;
		// Removal happens on exactly the 20th call after the counter starts.
		if (this.f_20919_ == 20) {
			this.m_142687_(Entity.RemovalReason.KILLED);
			this.m_21226_();
		}
	}

	// geckolib
	/**
	 * Регистрация контроллеров, включая бездействие, ходьбу, агрессию и атаку.
	 * Обеспечивает стандартизированный подход ко всем сущностям, используя общие утилиты.
	 */
	@SuppressWarnings({"removal", "unused"})
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Общий контроллер для бездействия, ходьбы и агрессии
		data.add(HandleAnimations.genericWalkIdleAgrWalkController(this));

		// Контроллеры для атак
		data.add(ATTACK_ANIMATION_CONTROLLER);
		data.add(ATTACK2_ANIMATION_CONTROLLER);
		data.add(ATTACK3_ANIMATION_CONTROLLER);
	}

	// Универсальный метод для создания контроллера анимации
	private AnimationController createAnimationController(String controllerName, String animationName, String rawAnimationAction) {
		RawAnimation rawAnimation = RawAnimation.begin().thenPlay(rawAnimationAction);
		// The predicate always returns STOP, so these animations play only when triggered by name.
		return new AnimationController(this, controllerName, state -> PlayState.STOP)
				.triggerableAnim(animationName, rawAnimation);
	}

	// Универсальный метод для запуска анимации
	private void triggerAnimation(String controllerName, String animationName) {
		this.triggerAnim(controllerName, animationName);
	}

	// !!!!!!!!! Контроллеры анимаций ДЛЯ АТАК !!!!!!!!!!

	// Первая анимация атаки
	private final AnimationController ATTACK_ANIMATION_CONTROLLER = createAnimationController(
			"attack_controller",
			"attack_animation",
			"attack"
	);

	// Вторая анимация атаки
	private final AnimationController ATTACK2_ANIMATION_CONTROLLER = createAnimationController(
			"attack2_controller",
			"attack2_animation",
			"attacktwo"
	);

	// Третья анимация атаки
	private final AnimationController ATTACK3_ANIMATION_CONTROLLER = createAnimationController(
			"attack3_controller",
			"attack3_animation",
			"attackthree"
	);

	// Методы для запуска анимаций атаки
	// Метод для запуска первой анимации
	private void triggerAttack1() {
		// The controller and animation names must match those given to createAnimationController,
		// or nothing plays.
		triggerAnimation("attack_controller", "attack_animation");
	}
	// Метод для запуска второй анимации
	private void triggerAttack2() {
		triggerAnimation("attack2_controller", "attack2_animation");
	}
	// Метод для запуска третьей анимации
	private void triggerAttack3() {
		triggerAnimation("attack3_controller", "attack3_animation");
	}

// Универсальный метод для рандомного запуска одной анимации из нескольких
	private void triggerRandomAttack() {
		RandomSource random = RandomSource.m_216327_();
		// Gives 0 to 2, one third each.
		int randomAttack = random.m_188503_(3); // 3 варианта атаки

		// Для выбора атаки
		if (randomAttack == 0) {
			triggerAttack1();
		} else if (randomAttack == 1) {
			triggerAttack2();
		} else {
			triggerAttack3();
		}
	}

	@Override
	public void triggerDelayedAttack(LivingEntity target) {
		// Запускаем анимацию атаки
		triggerRandomAttack();

		// Запускаем задержанный урон
		delayedDamageManager.triggerDelayedAttack(target);

		// Применяем эффект массового урона
		applySplashDamage(target);
	}



	private void applySplashDamage(LivingEntity primaryTarget) {
		double splashRange = 3.0; // Настройте дальность действия эффекта
		// A 6 by 6 by 6 box centred on this mob, not on the target.
		AABB splashArea = new AABB(
				this.m_20185_() - splashRange,
				this.m_20186_() - splashRange,
				this.m_20189_() - splashRange,
				this.m_20185_() + splashRange,
				this.m_20186_() + splashRange,
				this.m_20189_() + splashRange
		);

		List<LivingEntity> entitiesToDamage = this.m_9236_().m_6443_(
				LivingEntity.class,
				splashArea,
				e -> e != null && e != this && e != primaryTarget && !FleshMobs.isFleshEntity(e)
		);

		for (LivingEntity entity : entitiesToDamage) {
			if (entity != null) {
				// Each entity in range takes the full attack-damage attribute, e.g. 7.0 ×
				// GLOBAL_DAMAGE with the default config.
				entity.m_6469_(this.m_269291_().m_269333_(this), (float) this.m_21133_(Attributes.f_22281_));
			}
		}
	}




	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return this.cache;
	}

	//--===[ Флеш Сообщество ]===--

	// Метод для проверки условия трансформации
	private void checkTransformation() {
		// Both the kill threshold and 1200 ticks of world time since the last counted kill must
		// hold. With no kills the count stays 0, so a threshold above 0 is never reached.
		if (killedCreaturesCount >= TFTHConfiguration.getTransformationThreshold() &&
				this.m_9236_().m_46467_() - lastKillTime >= 1200L) { // 1200 тиков = 60 секунд
			// Создаём новую сущность FleshCommunity
			FleshCommunityEntity fleshCommunityEntity = new FleshCommunityEntity(
					TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(),
					this.m_9236_()
			);
			// The new entity takes this one's position and rotation before this one is removed.
			fleshCommunityEntity.m_7678_(this.m_20185_(), this.m_20186_(), this.m_20189_(), this.m_146908_(), this.m_146909_());
			this.m_9236_().m_7967_(fleshCommunityEntity);

			// Спавним частицы взрыва
			spawnParticleExplosion();
			// Убираем текущую сущность
			this.m_142687_(Entity.RemovalReason.KILLED);
		}
	}

	@Override
	public void m_8119_() {
		super.m_8119_();



		// Проверяем условие трансформации
		checkTransformation();

		// Block breaking is tried every 30 ticks, not each tick.
		if (this.f_19797_ % 30 == 0) breakBlocksInFront();
	}

	private void breakBlocksInFront() {
		// Runs only while m_5448_ is non-null and f_46443_ is false.
		if (this.m_5448_() != null && !this.m_9236_().f_46443_) {
			BlockPos pos = this.m_20183_();
			Vec3 lookVec = this.m_20252_(1.0F);
			int distance = 3; // Длина коридора для разрушения

			// Для каждого блока в диапазоне расстояния и ширины перед мобом
			for (int dx = -distance; dx <= distance; dx++) {
				for (int dz = -distance; dz <= distance; dz++) {
					for (int dy = 0; dy <= distance; dy++) { // Проверка блоков по высоте
						// Рассчитываем следующую позицию блока
						BlockPos targetPos = pos.m_7918_((int)(lookVec.f_82479_ * distance + dx), dy, (int)(lookVec.f_82481_ * distance + dz));
						BlockState targetState = this.m_9236_().m_8055_(targetPos);
						Block targetBlock = targetState.m_60734_();

						// Если блок не воздух, достаточно мягкий и не из мода, ломаем его
						if (!targetState.m_60795_() && targetState.m_60800_(this.m_9236_(), targetPos) >= 0.0F && targetState.m_60800_(this.m_9236_(), targetPos) < 0.5F && !FleshBlocks.isModBlock(targetBlock)) {
							this.m_9236_().m_46953_(targetPos, true, this); // Разрушаем блок
						}
					}
				}
			}
		}
	}
	@Override
	public boolean m_7327_(Entity target) {
		boolean result = super.m_7327_(target);
		// Only a successful attack that kills its living target counts here, and it restarts the
		// 1200-tick wait in checkTransformation.
		if (result && target instanceof LivingEntity livingTarget) {
			if (!livingTarget.m_6084_()) {
				FleshWorldData data = FleshWorldData.get(this.m_9236_().m_7654_());
				// The world-wide count is skipped when no FleshWorldData is returned, but this
				// entity's own counter below still goes up.
				if (data != null) {
					int currentCount = data.getKilledCreaturesCount();
					data.setKilledCreaturesCount(currentCount + 1);
				}

				killedCreaturesCount++;
				lastKillTime = this.m_9236_().m_46467_();
			}

			// Запускаем задержанный урон
			delayedDamageManager.triggerDelayedAttack(livingTarget);
		}
		return result;
	}
	// Метод для спавна взрывных частиц
	private void spawnParticleExplosion() {
		// The cast needs a ServerLevel. This runs only from checkTransformation, which has no side
		// check of its own.
		ServerLevel serverLevel = (ServerLevel) this.m_9236_();

		// Определите тип частицы
		SimpleParticleType flesh = TheFleshThatHatesModParticleTypes.FLESH.get();

		int particleCount = 150; // Количество частиц в взрыве

		for (int i = 0; i < particleCount; i++) {
			// Случайные направления для частиц
			double speedX = (this.f_19796_.m_188583_() * 0.4);
			double speedY = (this.f_19796_.m_188583_() * 0.4);
			double speedZ = (this.f_19796_.m_188583_() * 0.4);

			// Спавн одной частицы за раз
			serverLevel.m_8767_(
					flesh,
					this.m_20185_(),
					this.m_20227_(0.5),
					this.m_20189_(),
					1, // Количество частиц
					speedX,
					speedY,
					speedZ,
					0.1); // Скорость разлёта
		}
	}

	@Override
	public void onAddedToWorld() {
		super.onAddedToWorld();

		// Начальный звук chainloop
		this.playChainLoopSound();
	}

}
