/*
 * Defines a harmful status effect that hurts its bearer on a fixed tick interval and, through a
 * death listener on the Forge event bus, may turn a dying bearer into a flesh creature. On each
 * server-side death, onLivingDeath reads the world's point total, picks a spawn chance from
 * configured thresholds and rolls it. On success, getFleshEntityInstance maps the dead entity's
 * registry key to a replacement through configured lists, and the caller positions and adds that
 * replacement, plays one of six sounds and bursts particles. When no list matches,
 * getFleshEntityInstance spawns a config-derived number of flesh pieces itself and returns null,
 * so no sound follows.
 */
package net.mcreator.thefleshthathates.potion;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FEvents.FleshWorld;
import net.mcreator.thefleshthathates.ModDamageSources;
import net.mcreator.thefleshthathates.entity.BruteplaquecreatureoneEntity;
import net.mcreator.thefleshthathates.entity.FleshBoomerEntity;
import net.mcreator.thefleshthathates.entity.FleshCommunityEntity;
import net.mcreator.thefleshthathates.entity.FleshCowEntity;
import net.mcreator.thefleshthathates.entity.FleshDogEntity;
import net.mcreator.thefleshthathates.entity.FleshHowlerEntity;
import net.mcreator.thefleshthathates.entity.FleshHumanEntity;
import net.mcreator.thefleshthathates.entity.FleshHumanHeadEntity;
import net.mcreator.thefleshthathates.entity.FleshHunterThreeEntity;
import net.mcreator.thefleshthathates.entity.FleshHunterTwoEntity;
import net.mcreator.thefleshthathates.entity.FleshPieceEntity;
import net.mcreator.thefleshthathates.entity.FleshPigEntity;
import net.mcreator.thefleshthathates.entity.FleshPillagerEntity;
import net.mcreator.thefleshthathates.entity.FleshServantEntity;
import net.mcreator.thefleshthathates.entity.FleshSheepEntity;
import net.mcreator.thefleshthathates.entity.FleshSufferEntity;
import net.mcreator.thefleshthathates.entity.FleshVillagerEntity;
import net.mcreator.thefleshthathates.entity.FleshVindicatorEntity;
import net.mcreator.thefleshthathates.entity.PlaquecontaminatorEntity;
import net.mcreator.thefleshthathates.entity.PlaquecreatureoneEntity;
import net.mcreator.thefleshthathates.entity.PlaquecreaturetwoEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatoroneEntity;
import net.mcreator.thefleshthathates.entity.PlaqueincubatorstartEntity;
import net.mcreator.thefleshthathates.entity.PlaquethreelegcreatureEntity;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModParticleTypes;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class OneOfUsMobEffect extends MobEffect {
    /**
     * Shared generator for the per-death chance roll; the sound pick makes its own Random each
     * call instead.
     */
    private static final Random RANDOM = new Random();

    public OneOfUsMobEffect() {
        super(MobEffectCategory.HARMFUL, -5748664); // Цвет эффекта
        // Registering the instance means onLivingDeath receives every living death, not only those
        // of bearers, so the handler filters with m_21023_(this) before transforming.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Override
    public String m_19481_() {
        return "effect.the_flesh_that_hates.one_of_us";
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        // True only when the tick count divides by 80, so 160 and 80 pass and 159 does not; the
        // damage step below runs once per 80 ticks.
        return duration % 80 == 0; // Применять эффект каждые 80 тиков
    }

    @Override
    public void m_6742_(LivingEntity entity, int amplifier) {
        // Наносим 0.5 сердца (1.0F) урона каждые 80 тиков с типом урона "oneofus"
        DamageSource oneofus = new ModDamageSources(entity.m_9236_().m_9598_()).oneofus();
        // A new damage source is built from the bearer's level on every application, and each
        // application deals a flat 1.0F.
        entity.m_6469_(oneofus, 1.0F);
    }

    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();
        // The host also posts deaths on the client side; transforming is the server's.
        if (level.f_46443_) {
            return;
        }

        // **Динамическое управление шансом появления на основе текущего количества поинтов**
        int currentPoints = FleshWorld.getPoints();
        double spawnChance;

        // Tiers are tested from the highest threshold down, so the first one reached wins; with
        // thresholds 500/1500/3000 and 2000 points, the medium chance applies, whatever numbers
        // the getter names carry.
        if (currentPoints >= TFTHConfiguration.getPointsThresholdHigh()) {
            spawnChance = TFTHConfiguration.getSpawnChanceAt3000Points();
        } else if (currentPoints >= TFTHConfiguration.getPointsThresholdMedium()) {
            spawnChance = TFTHConfiguration.getSpawnChanceAt1500Points();
        } else if (currentPoints >= TFTHConfiguration.getPointsThresholdLow()) {
            spawnChance = TFTHConfiguration.getSpawnChanceAt500Points();
        } else {
            // Below the low threshold the handler leaves before the effect test and the random
            // roll, so nothing spawns at all.
            return; // Если очков меньше нижнего порога, эффект не срабатывает
        }

        // The effect test runs first, so the shared generator is only advanced for bearers;
        // nextDouble lies in [0,1), so a chance of 0.25 converts about one death in four, 1.0 or
        // more converts every one and 0 or less none.
        if (entity.m_21023_(this) && RANDOM.nextDouble() < spawnChance) {
            Entity newFleshEntity = getFleshEntityInstance(entity);
            // Null comes back for unregistered types, excluded types and the flesh-piece path, and
            // in each of those cases the sound and this particle burst are skipped.
            if (newFleshEntity != null) {
                // The replacement takes the dead entity's three coordinates and two rotation
                // values before it is added to the level.
                newFleshEntity.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_6080_(), entity.m_146909_());
                level.m_7967_(newFleshEntity);

                // Проигрывание случайного звука преобразования
                playRandomTransformationSound((ServerLevel) level, entity);

                // Спавн частиц
                if (level instanceof ServerLevel) {
                    spawnParticleExplosion(entity);
                }
            }
        }
    }

    // Метод для проигрывания случайного звука
    public static void playRandomTransformationSound(ServerLevel serverLevel, Entity entity) {
        // The list is rebuilt on each call, and a uniform index from 0 to 5 selects one of the six
        // sounds.
        List<SoundEvent> transformationSounds = List.of(
                TheFleshThatHatesModSounds.TRANSFORM2.get(),
                TheFleshThatHatesModSounds.TRANSFORM3.get(),
                TheFleshThatHatesModSounds.TRANSFORM4.get(),
                TheFleshThatHatesModSounds.TRANSFORM5.get(),
                TheFleshThatHatesModSounds.TRANSFORM6.get(),
                TheFleshThatHatesModSounds.TRANSFORM7.get()
        );

        // Выбираем случайный звук
        SoundEvent randomSound = transformationSounds.get(new Random().nextInt(transformationSounds.size()));

        // Используем ServerLevel для воспроизведения звука
        serverLevel.m_5594_(
                null,  // null позволяет звуку быть слышимым всем игрокам в радиусе
                entity.m_20183_(),  // Позиция звука (координаты сущности)
                randomSound,  // Воспроизводимый звук
                SoundSource.HOSTILE,  // Источник звука (например, враждебный)
                1.0F,  // Громкость
                1.0F  // Высота звука
        );
    }

    /**
     * Sends five single particles at the entity's x and z with a 0.2 spread and 0.1 speed; it runs
     * once per transformation and once per flesh piece, so three pieces send fifteen particles.
     */
    private void spawnParticleExplosion(Entity entity) {
        if (entity.m_9236_() instanceof ServerLevel) {
            ServerLevel serverLevel = (ServerLevel) entity.m_9236_();
            SimpleParticleType flesh = TheFleshThatHatesModParticleTypes.FLESH.get();
            int particleCount = 5; // Количество частиц
            for (int i = 0; i < particleCount; ++i) {
                double xOffset = 0.2;
                double yOffset = 0.2;
                double zOffset = 0.2;
                serverLevel.m_8767_(flesh, entity.m_20185_(), entity.m_20227_(0.5D), entity.m_20189_(), 1, xOffset, yOffset, zOffset, 0.1);
            }
        }
    }

    /**
     * The config string sets divisors and floors, with defaults 25, 10, 10 and 1; for a value of
     * 60 with divisor 25 and armor 7 with divisor 10, the count is 2 + 0 = 2.
     */
    private static int calculateFleshPiecesCount(LivingEntity entity) {
        Map<String, Integer> configMap = parseFleshPieceConfig(TFTHConfiguration.FLESH_PIECE_CALCULATION.get());
        int healthDivisor = configMap.getOrDefault("HealthDivisor", 25);
        int armorDivisor = configMap.getOrDefault("ArmorDivisor", 10);
        int minHealthThreshold = configMap.getOrDefault("MinHealth", 10);
        int minCount = configMap.getOrDefault("MinCount", 1);

        // Рассчитываем количество пэчей на основе здоровья и брони
        int healthBasedCount = (int) (entity.m_21233_() / healthDivisor);
        // Integer division truncates, so armor below the divisor adds nothing, and an ArmorDivisor
        // of 0 throws ArithmeticException.
        int armorBasedCount = entity.m_21230_() / armorDivisor;
        int totalCount = healthBasedCount + armorBasedCount;

        // Если здоровье не ниже минимального порога и total пэчей равен 0, ставим минимальное количество
        if (entity.m_21233_() >= minHealthThreshold && totalCount == 0) {
            totalCount = minCount;
        }

        return totalCount;
    }

    // Метод для преобразования строки конфигурации в Map
    private static Map<String, Integer> parseFleshPieceConfig(String configString) {
        Map<String, Integer> configMap = new HashMap<>();
        // Expects "key=value" entries joined by semicolons; "HealthDivisor=20;MinCount=2" gives
        // those two keys, and the caller's defaults fill the rest.
        String[] params = configString.split(";");
        for (String param : params) {
            String[] keyValue = param.split("=");
            // Entries without exactly one '=' are dropped, keys and values are not trimmed so "
            // MinCount" does not match, a non-numeric value throws NumberFormatException, and a
            // repeated key keeps its last value.
            if (keyValue.length == 2) {
                configMap.put(keyValue[0], Integer.parseInt(keyValue[1]));
            }
        }
        return configMap;
    }

    /**
     * Returns an unplaced replacement for the first configured list that names the dead entity's
     * type; it never adds that replacement to the level, but on the flesh-piece path it spawns
     * pieces itself and still returns null.
     */
    @Nullable
    private Entity getFleshEntityInstance(LivingEntity entity) {
        Level level = entity.m_9236_();

        // The key renders as "namespace:path", for example "minecraft:zombie", and the list
        // entries must match that form exactly; a type with no key yields null and no pieces.
        ResourceLocation entityTypeResourceLocation = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        if (entityTypeResourceLocation != null) {
            String entityTypeString = entityTypeResourceLocation.toString();

            // Выбираем сущность плоти по спискам из конфигурации
            if (TFTHConfiguration.SPAWN_FLESH_HUMAN_FROM.get().contains(entityTypeString)) {
                return new FleshHumanEntity(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_SHEEP_FROM.get().contains(entityTypeString)) {
                return new FleshSheepEntity(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_COW_FROM.get().contains(entityTypeString)) {
                return new FleshCowEntity(TheFleshThatHatesModEntities.FLESH_COW.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_PIG_FROM.get().contains(entityTypeString)) {
                return new FleshPigEntity(TheFleshThatHatesModEntities.FLESH_PIG.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_DOG_FROM.get().contains(entityTypeString)) {
                return new FleshDogEntity(TheFleshThatHatesModEntities.FLESH_DOG.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_VINDICATOR_FROM.get().contains(entityTypeString)) {
                return new FleshVindicatorEntity(TheFleshThatHatesModEntities.FLESH_VINDICATOR.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_PILLAGER_FROM.get().contains(entityTypeString)) {
                return new FleshPillagerEntity(TheFleshThatHatesModEntities.FLESH_PILLAGER.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_VILLAGER_FROM.get().contains(entityTypeString)) {
                return new FleshVillagerEntity(TheFleshThatHatesModEntities.FLESH_VILLAGER.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_INFECTOR_FROM.get().contains(entityTypeString)) {
                return new PlaquecontaminatorEntity(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_BRUTE_I_FROM.get().contains(entityTypeString)) {
                return new BruteplaquecreatureoneEntity(TheFleshThatHatesModEntities.BRUTEPLAQUECREATUREONE.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_MUTANT_FROM.get().contains(entityTypeString)) {
                return new PlaquecreatureoneEntity(TheFleshThatHatesModEntities.PLAQUECREATUREONE.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_HUNTER_I_FROM.get().contains(entityTypeString)) {
                return new PlaquecreaturetwoEntity(TheFleshThatHatesModEntities.PLAQUECREATURETWO.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_HUNTER_II_FROM.get().contains(entityTypeString)) {
                return new FleshHunterTwoEntity(TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_HYSTERIZER_FROM.get().contains(entityTypeString)) {
                return new PlaquethreelegcreatureEntity(TheFleshThatHatesModEntities.PLAQUETHREELEGCREATURE.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_BOOMER_FROM.get().contains(entityTypeString)) {
                return new FleshBoomerEntity(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_SUFFER_FROM.get().contains(entityTypeString)) {
                return new FleshSufferEntity(TheFleshThatHatesModEntities.FLESH_SUFFER.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_HOWLER_FROM.get().contains(entityTypeString)) {
                return new FleshHowlerEntity(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_SERVANT_FROM.get().contains(entityTypeString)) {
                return new FleshServantEntity(TheFleshThatHatesModEntities.FLESH_SERVANT.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_UNSEEN_FROM.get().contains(entityTypeString)) {
                return new FleshHunterThreeEntity(TheFleshThatHatesModEntities.FLESH_HUNTER_THREE.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_COMMUNITY_FROM.get().contains(entityTypeString)) {
                return new FleshCommunityEntity(TheFleshThatHatesModEntities.FLESH_COMMUNITY.get(), level);
            } else if (TFTHConfiguration.SPAWN_FLESH_HUMAN_HEAD_FROM.get().contains(entityTypeString)) {
                return new FleshHumanHeadEntity(TheFleshThatHatesModEntities.FLESH_HUMAN_HEAD.get(), level);
            } else if (TFTHConfiguration.SPAWN_EMBRYO_INCUBATOR_FROM.get().contains(entityTypeString)) {
                return new PlaqueincubatorstartEntity(TheFleshThatHatesModEntities.PLAQUEINCUBATORSTART.get(), level);
            } else if (TFTHConfiguration.SPAWN_BIOGENESIS_INCUBATOR_FROM.get().contains(entityTypeString)) {
                return new PlaqueincubatoroneEntity(TheFleshThatHatesModEntities.PLAQUEINCUBATORONE.get(), level);
            } else if (TFTHConfiguration.NO_SPAWN_FLESH_PIECE_FROM.get().contains(entityTypeString)) {
                // Сущность из списка исключений: FleshPieceEntity не спавним
                return null;
            } else {
                // Должно быть последним условием
                int count = calculateFleshPiecesCount(entity);
                // Each piece is placed at the dead entity's position and added here, and a count
                // of 0 spawns nothing; control then falls through to return null.
                for (int i = 0; i < count; ++i) {
                    FleshPieceEntity fleshPiece = new FleshPieceEntity(TheFleshThatHatesModEntities.FLESH_PIECE.get(), level);
                    fleshPiece.m_7678_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity.m_6080_(), entity.m_146909_());
                    level.m_7967_(fleshPiece);

                    // Спавн частиц
                    spawnParticleExplosion(entity);
                }
            }
        }
        return null;
    }

}
