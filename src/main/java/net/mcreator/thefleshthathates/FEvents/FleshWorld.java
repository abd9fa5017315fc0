/*
 * Keeps one running point total and maps it to a growth stage that other code reads for spawn caps
 * and spawn chances. Deaths reported through onEntityKilled add or subtract points. The
 * level-taking addPoints and subtractPoints recompute the stage in checkForPhaseChange, which
 * tells every online player about a new stage and writes points and stage to FleshWorldData. Only
 * setCurrentStage posts StageChangeEvent; stage changes driven by points do not. The
 * single-argument addPoints and setPoints change the total without recomputing the stage.
 */
package net.mcreator.thefleshthathates.FEvents;

import java.util.HashMap;
import java.util.Map;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.FleshWorldData;
import net.mcreator.thefleshthathates.StageChangeEvent;
import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModSounds;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Subscribed on the Forge event bus for onEntityKilled. Points and stage are static fields, so
 * every level in the running game shares one counter; FleshWorldData keeps it across restarts.
 */
@Mod.EventBusSubscriber(modid = "the_flesh_that_hates")
public class FleshWorld {

    // Количество очков
    private static int points = 0;

    /**
     * Stays null until a stage is set; getCurrentStage reports null as FETAL_STAGE, so readers
     * never see null.
     */
    private static FleshStage currentStage = null;

    /**
     * Declared in the same order as the ascending point bands in checkForPhaseChange.
     */
    public enum FleshStage {
        FETAL_STAGE,
        GERM_STAGE,
        AWARENESS_STAGE,
        GROWTH_STAGE,
        SYNTHESIS_STAGE,
        EPITASIS_STAGE
    }

    public static int getPoints() {
        return points;
    }

    /**
     * Stores newPoints without checking the stage and without posting StageChangeEvent. The
     * points and the current stage are written to FleshWorldData here.
     */
    public static void setPoints(int newPoints, Level level) {
        // The stored stage may lag behind the new total until a later addPoints or subtractPoints
        // call recomputes it.
        points = newPoints;
        // Синхронизация данных с сервером
        MinecraftServer server = level.m_7654_();
        FleshWorldData data = FleshWorldData.get(server);
        data.setPoints(points);
        data.setCurrentStage(currentStage);
        data.m_77762_();
    }

    /**
     * On a client-side level, or when no server is available, only the in-memory total changes:
     * nothing is persisted and the stage is not recomputed.
     */
    public static void addPoints(int pointsToAdd, Level level) {
        points += pointsToAdd;
        if (!level.m_5776_()) { // Убедитесь, что это серверный мир
            MinecraftServer server = level.m_7654_();

            if (server != null) { // Проверка на случай, если сервер отсутствует
                FleshWorldData data = FleshWorldData.get(server);
                data.setPoints(points); // Обновление очков на сервере
                data.setCurrentStage(currentStage); // Обновление стадии на сервере, если нужно
                data.m_77762_(); // Помечаем данные для сохранения

                // Проверка на изменение стадии после добавления очков
                checkForPhaseChange(level);
            }
        }
    }

    /**
     * Bands are 0–299 FETAL, 300–2999 GERM, 3000–14999 AWARENESS, 15000–49999 GROWTH, 50000–99999
     * SYNTHESIS and 100000 or more EPITASIS. For example, 2999 points gives GERM and 3000 gives
     * AWARENESS.
     */
    private static void checkForPhaseChange(Level level) {
        MinecraftServer server = level.m_7654_();
        if (server == null) {
            return;
        }

        // Определяем текущую стадию на основании очков
        if (points < 300) {
            // Messages and sounds go out only when the band changes, so repeated calls within one
            // band stay silent. Subtraction can move the stage back down as well. Entering FETAL
            // sends a message but plays no sound.
            if (currentStage != FleshStage.FETAL_STAGE) {
                currentStage = FleshStage.FETAL_STAGE;
                sendServerMessage(level, "EMBRYO PHASE");
            }
        } else if (points < 3000) {
            if (currentStage != FleshStage.GERM_STAGE) {
                currentStage = FleshStage.GERM_STAGE;
                sendServerMessage(level, "BIOGENESIS PHASE");
                playSoundForStageChange(level, TheFleshThatHatesModSounds.PHASE_EMBRYO.get());
            }
        } else if (points < 15000) {
            if (currentStage != FleshStage.AWARENESS_STAGE) {
                currentStage = FleshStage.AWARENESS_STAGE;
                sendServerMessage(level, "ENLIGHTENMENT PHASE");
                playSoundForStageChange(level, TheFleshThatHatesModSounds.PHASE_BIOGENESIS.get());
            }
        } else if (points < 50000) {
            if (currentStage != FleshStage.GROWTH_STAGE) {
                currentStage = FleshStage.GROWTH_STAGE;
                sendServerMessage(level, "BIOTRANSFORMATION PHASE");
                playSoundForStageChange(level, TheFleshThatHatesModSounds.PHASE_ENLIGHT.get());
            }
        } else if (points < 100000) {
            if (currentStage != FleshStage.SYNTHESIS_STAGE) {
                currentStage = FleshStage.SYNTHESIS_STAGE;
                sendServerMessage(level, "SYNTHESIS PHASE");
                playSoundForStageChange(level, TheFleshThatHatesModSounds.PHASE_BIOTRANSFORM.get());
            }
        } else {
            if (currentStage != FleshStage.EPITASIS_STAGE) {
                currentStage = FleshStage.EPITASIS_STAGE;
                sendServerMessage(level, "EPIKULMINATION PHASE");
                playSoundForStageChange(level, TheFleshThatHatesModSounds.PHASE_SYNTHESIS.get());
            }
        }

        // Сохранение текущей стадии в данные мира
        if (server != null) {
            // Runs even when the stage did not change, so the saved points always match the
            // in-memory total after this call.
            FleshWorldData data = FleshWorldData.get(server);
            if (data != null) {
                data.setPoints(points);
                data.setCurrentStage(currentStage);
                data.m_77762_(); // Пометить данные для сохранения
            }
        }
    }

    /**
     * Null is only reached through a raw field, and switching on null throws NullPointerException.
     * The default branch is for non-null values outside the listed cases.
     */
    public static int getMaxSpawnsForStage(FleshStage stage) {
        switch (stage) {
            case FETAL_STAGE -> { return 3; }
            case GERM_STAGE -> { return 5; }
            case AWARENESS_STAGE -> { return 6; }
            case GROWTH_STAGE -> { return 7; }
            case SYNTHESIS_STAGE -> { return 8; }
            case EPITASIS_STAGE -> { return 9; }
            default -> { return 3; }
        }
    }


    // Метод для получения шанса спавна FleshJustice, возвращает значение из конфигурационного файла
    public static double getFleshJusticeSpawnChance() {
        // getCurrentStage never returns null, so this switch always gets a value; each call reads
        // the current config value.
        return switch (getCurrentStage()) {
            case FETAL_STAGE -> TFTHConfiguration.FETAL_STAGE_JUSTICE_SPAWN_CHANCE.get();
            case GERM_STAGE -> TFTHConfiguration.GERM_STAGE_JUSTICE_SPAWN_CHANCE.get();
            case AWARENESS_STAGE -> TFTHConfiguration.AWARENESS_STAGE_JUSTICE_SPAWN_CHANCE.get();
            case GROWTH_STAGE -> TFTHConfiguration.GROWTH_STAGE_JUSTICE_SPAWN_CHANCE.get();
            case SYNTHESIS_STAGE -> TFTHConfiguration.SYNTHESIS_STAGE_JUSTICE_SPAWN_CHANCE.get();
            case EPITASIS_STAGE -> TFTHConfiguration.EPITASIS_STAGE_JUSTICE_SPAWN_CHANCE.get();
            default -> TFTHConfiguration.FETAL_STAGE_JUSTICE_SPAWN_CHANCE.get();
        };
    }

    public static float getFleshRageSpawnChance() {
        return switch (getCurrentStage()) {
            case FETAL_STAGE -> 0.05f;
            case GERM_STAGE -> 0.15f;
            case AWARENESS_STAGE -> 0.30f;
            case GROWTH_STAGE -> 0.40f;
            case SYNTHESIS_STAGE -> 0.50f;
            case EPITASIS_STAGE -> 0.75f;
            default -> 0.05f;
        };
    }

    private static void playSoundForStageChange(Level level, SoundEvent soundEvent) {
        // Only server levels play the sound. It is sent to every player on the server, not just
        // those in this level, at full volume and normal pitch.
        if (!level.f_46443_ && level instanceof ServerLevel serverWorld) {
            serverWorld.m_7654_().m_6846_()
                    .m_11314_()
                    .forEach(player -> {
                        player.m_6330_(soundEvent, SoundSource.MASTER, 1.0F, 1.0F);
                    });
        }
    }

    private static void sendServerMessage(Level level, String messageText) {
        Component message = Component.m_130674_(messageText);
        // The server's whole player list receives the message, whatever level each player is in.
        for (ServerPlayer player : level.m_7654_().m_6846_().m_11314_()) {
            player.m_5661_(message, false); // Send message to all players
        }
    }

    // Начисление очков при убийстве существа FleshEntity
    private static int calculatePointsForEntity(LivingEntity entity) {
        // The config string is parsed on every kill. Keys missing from it fall back to the
        // defaults below.
        Map<String, Integer> config = parsePointsConfig(TFTHConfiguration.ENTITY_POINTS_CALCULATION.get());
        int healthDivisor = config.getOrDefault("HealthDivisor", 4);
        int armorDivisor = config.getOrDefault("ArmorDivisor", 4);

        // With the defaults, an entity with 20 health and 4 armor gives 20/4 + 4/4 = 5 + 1 = 6
        // points. The health term is truncated after division. The armor term uses integer
        // division, so an ArmorDivisor of 0 throws ArithmeticException.
        int healthPoints = (int) (entity.m_21233_() / healthDivisor);
        int armorPoints = entity.m_21230_() / armorDivisor;
        return healthPoints + armorPoints;
    }

    // Начисление очков при убийстве FleshEntity
    private static int calculatePointsForFleshEntity(LivingEntity entity) {
        Map<String, Integer> config = parsePointsConfig(TFTHConfiguration.FLESH_ENTITY_POINTS_CALCULATION.get());
        int maxPoints = config.getOrDefault("MaxPoints", 60);
        int healthDivisor = config.getOrDefault("HealthDivisor", 6);
        int armorDivisor = config.getOrDefault("ArmorDivisor", 6);

        // Unlike the plain entity formula, the result is capped. For example, 400 health and 0
        // armor gives 400/6 = 66, which is capped to 60 by the default MaxPoints.
        int totalPoints = (int) (entity.m_21233_() / healthDivisor) + entity.m_21230_() / armorDivisor;
        return Math.min(totalPoints, maxPoints);
    }

    public static int calculatePointsForDespawnedFleshEntity(LivingEntity entity) {
        Map<String, Integer> config = parsePointsConfig(TFTHConfiguration.DESPAWNED_FLESH_ENTITY_POINTS_CALCULATION.get());
        int maxPoints = config.getOrDefault("MaxPoints", 120);
        int healthDivisor = config.getOrDefault("HealthDivisor", 3);
        int armorDivisor = config.getOrDefault("ArmorDivisor", 3);

        // Uses smaller divisors and a higher cap than the kill formula. For example, 300 health
        // and 6 armor gives 100 + 2 = 102, which is under the default cap of 120.
        int totalPoints = (int) (entity.m_21233_() / healthDivisor) + entity.m_21230_() / armorDivisor;
        return Math.min(totalPoints, maxPoints);
    }

    // Начисление очков при убийстве существа с эффектом One of Us или Decomposition
    private static int calculatePointsForEffectKill(LivingEntity entity) {
        Map<String, Integer> config = parsePointsConfig(TFTHConfiguration.EFFECT_KILL_POINTS_CALCULATION.get());
        int healthDivisor = config.getOrDefault("HealthDivisor", 4);
        int armorDivisor = config.getOrDefault("ArmorDivisor", 4);

        int healthPoints = (int) (entity.m_21233_() / healthDivisor);
        int armorPoints = entity.m_21230_() / armorDivisor;
        return healthPoints + armorPoints;
    }

    // Парсинг конфигурационной строки
    private static Map<String, Integer> parsePointsConfig(String configString) {
        // The format is "Key=Value; Key=Value". Pieces without exactly one "=" are skipped, and
        // keys and values are trimmed. A non-numeric value throws NumberFormatException.
        Map<String, Integer> configMap = new HashMap<>();
        // For example, "HealthDivisor=4; ArmorDivisor=2" yields {HealthDivisor=4, ArmorDivisor=2}.
        // A piece such as "Max" or "a=b=c" is dropped.
        String[] params = configString.split(";");
        for (String param : params) {
            String[] keyValue = param.split("=");
            if (keyValue.length == 2) {
                configMap.put(keyValue[0].trim(), Integer.parseInt(keyValue[1].trim()));
            }
        }
        return configMap;
    }


    public static FleshStage getCurrentStage() {
        if (currentStage == null) {
            return FleshStage.FETAL_STAGE;
        }
        return currentStage;
    }

    public static void setCurrentStage(FleshStage stage, Level level) {
        // Passing the stage already held does nothing, and no event is posted. The cast assumes a
        // server level, so a client level throws ClassCastException.
        if (currentStage == null || !currentStage.equals(stage)) {
            currentStage = stage;

            // Создаем и отправляем событие изменения стадии
            MinecraftForge.EVENT_BUS.post(new StageChangeEvent(currentStage, (ServerLevel) level));

            // Синхронизация данных с сервером
            MinecraftServer server = level.m_7654_();
            FleshWorldData data = FleshWorldData.get(server);
            data.setCurrentStage(currentStage);
            data.m_77762_();
        }
    }

    // Метод для добавления очков
    public static void addPoints(int pointsToAdd) {
        // Only the in-memory total changes: no persistence and no stage recomputation happen until
        // a level-taking call runs.
        points += pointsToAdd;
    }

    // Метод для вычитания очков
    public static void subtractPoints(int pointsToSubtract, Level level) {
        // The total is clamped at zero, so subtracting 50 from 30 leaves 0. The following stage
        // check may then drop the stage and broadcast it.
        points -= pointsToSubtract;
        if (points < 0) {
            points = 0;
        }
        checkForPhaseChange(level);
    }

    // Метод для вычитания очков в зависимости от сущности
    private static void subtractPointsBasedOnEntity(LivingEntity entity, Level level) {
        // A burning flesh entity loses the same capped amount it is worth under the flesh formula.
        int pointsToSubtract = FleshWorld.calculatePointsForFleshEntity(entity);
        subtractPoints(pointsToSubtract, level);
    }

    public static void subtractPointsForDestroyedBlock(Level level) {
        // The amount comes from TFTHConfiguration and goes through the same clamping and stage
        // check.
        subtractPoints(TFTHConfiguration.sbtrPointsForDstrBlock(), level);
    }

    // Метод для сброса стадии к исходной
    public static void resetStageAndPoints() {
        // Needs no level, because the saved data is looked up through the current server from
        // ServerLifecycleHooks. No message, sound or event is sent.
        points = 0;
        currentStage = FleshStage.FETAL_STAGE;
        FleshWorldData data = FleshWorldData.get(ServerLifecycleHooks.getCurrentServer());
        if (data != null) {
            data.setPoints(points);
            data.setCurrentStage(currentStage);
        }
    }

    @SubscribeEvent
    public static void onEntityKilled(LivingDeathEvent event) {
        // The three checks below are independent, so one death can both add and subtract points.
        LivingEntity entity = event.getEntity();
        Level level = entity.m_9236_();

        // Начисление очков, если существо убито FleshEntity
        if (entity.m_21232_() != null && FleshMobs.isFleshEntity(entity.m_21232_())) {
            int pointsForEntity = calculatePointsForEntity(entity);
            FleshWorld.addPoints(pointsForEntity, level);
        }

        // Вычитание очков при смерти горящей FleshEntity
        if (entity.m_6060_() && FleshMobs.isFleshEntity(entity)) {
            // Only deaths of burning flesh entities reduce the total.
            subtractPointsBasedOnEntity(entity, level);
        }

        // Начисление очков при убийстве существа с эффектом One of Us или Decomposition
        if (entity.m_21023_(TheFleshThatHatesModMobEffects.ONE_OF_US.get()) || entity.m_21023_(TheFleshThatHatesModMobEffects.DECOMPOSITION.get())) {
            // A victim carrying one of the listed effects gives points even if it was also counted
            // by the first check.
            int pointsForEffectKill = calculatePointsForEffectKill(entity);
            FleshWorld.addPoints(pointsForEffectKill, level);
        }
    }
}
