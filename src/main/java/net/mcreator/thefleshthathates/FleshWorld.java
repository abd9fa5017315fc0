/*
 * Keeps one points total and one stage for the whole server in static fields, and adjusts the
 * total as entities die through the LivingDeathEvent handler. The addPoints overload that takes a
 * Level, and subtractPoints, pass the total through checkForPhaseChange, which picks the stage
 * from the total, messages players when it moves, and writes both values to FleshWorldData. The
 * enum lists the stages in order of rising thresholds.
 */
package net.mcreator.thefleshthathates;

import net.mcreator.thefleshthathates.configuration.TFTHConfiguration;
import net.mcreator.thefleshthathates.entity.FleshMobs;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModMobEffects;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "the_flesh_that_hates")
public class FleshWorld {
	/**
	 * Shared by every caller and level. Only subtractPoints clamps it at zero; the add and set
	 * methods accept any value.
	 */
	private static int points = 0;
	/**
	 * Starts as null, so the first checkForPhaseChange always counts as a stage change and sends a
	 * message, even at 0 points.
	 */
	private static FleshStage currentStage = null;

	public static enum FleshStage {
		FETAL_STAGE,
		GERM_STAGE,
		AWARENESS_STAGE,
		GROWTH_STAGE,
		SYNTHESIS_STAGE,
		EPITASIS_STAGE;
	}

	public static int getPoints() {
		return points;
	}

	public static void setPoints(int newPoints, Level level) {
		points = newPoints;
		// The server is not null-checked here, and the stage is saved as it stands because
		// setPoints does not re-derive it.
		MinecraftServer server = level.m_7654_();
		FleshWorldData data = FleshWorldData.get(server);
		data.setPoints(points);
		data.setCurrentStage(currentStage);
		data.m_77762_();
	}

	public static void addPoints(int pointsToAdd, Level level) {
		points += pointsToAdd;
		// Nothing is saved and no stage check runs unless this test and the server check pass,
		// though the total above has already changed.
		if (!level.m_5776_()) {
			MinecraftServer server = level.m_7654_();
			if (server != null) {
				FleshWorldData data = FleshWorldData.get(server);
				data.setPoints(points);
				data.setCurrentStage(currentStage);
				data.m_77762_();
				checkForPhaseChange(level);
			}
		}
	}

	/**
	 * Each lower bound is inclusive: 299 points is FETAL, 300 is GERM, and 50000 or more is
	 * EPITASIS. A message goes out only when the stage changes, but the points and stage are saved
	 * on every call.
	 */
	private static void checkForPhaseChange(Level level) {
		MinecraftServer server = level.m_7654_();
		if (server == null)
			return;
		if (points < 300) {
			if (currentStage != FleshStage.FETAL_STAGE) {
				currentStage = FleshStage.FETAL_STAGE;
				sendServerMessage(level, "EMBRYO PHASE");
			}
		} else if (points < 3000) {
			if (currentStage != FleshStage.GERM_STAGE) {
				currentStage = FleshStage.GERM_STAGE;
				sendServerMessage(level, "BIOGENESIS PHASE");
			}
		} else if (points < 10000) {
			if (currentStage != FleshStage.AWARENESS_STAGE) {
				currentStage = FleshStage.AWARENESS_STAGE;
				sendServerMessage(level, "ENLIGHTENMENT PHASE");
			}
		} else if (points < 25000) {
			if (currentStage != FleshStage.GROWTH_STAGE) {
				currentStage = FleshStage.GROWTH_STAGE;
				sendServerMessage(level, "BIOTRANSFORMATION PHASE");
			}
		} else if (points < 50000) {
			if (currentStage != FleshStage.SYNTHESIS_STAGE) {
				currentStage = FleshStage.SYNTHESIS_STAGE;
				sendServerMessage(level, "SYNTHESIS PHASE");
			}
		} else {
			if (currentStage != FleshStage.EPITASIS_STAGE) {
				currentStage = FleshStage.EPITASIS_STAGE;
				sendServerMessage(level, "EPIKULMINATION PHASE");
			}
		}
		if (server != null) {
			FleshWorldData data = FleshWorldData.get(server);
			if (data != null) {
				data.setPoints(points);
				data.setCurrentStage(currentStage);
				data.m_77762_();
			}
		}
	}

	private static void sendServerMessage(Level level, String messageText) {
		Component message = Component.m_130674_(messageText);
		// The same Component is sent to each ServerPlayer that
		// level.m_7654_().m_6846_().m_11314_() returns.
		for (ServerPlayer player : level.m_7654_().m_6846_().m_11314_()) {
			player.m_5661_(message, false);
		}
	}

	private static int calculatePointsForEntity(LivingEntity entity) {
		int basePoints = 35;
		// A flat 35 applies above 175; otherwise, for example, m_21233_() of 20 and m_21230_() of
		// 4 give (int)(6.67) + 4/3 = 6 + 1 = 7.
		int points = entity.m_21233_() > basePoints * 5 ? basePoints : (int) (entity.m_21233_() / 3.0f) + entity.m_21230_() / 3;
		return points;
	}

	private static int calculatePointsForFleshEntity(LivingEntity entity) {
		int maxPoints = 60;
		// Both parts use truncating division before the cap; for example, 120 and 12 give 20 + 2 =
		// 22, well under 60.
		int healthPoints = (int) (entity.m_21233_() / 6.0f);
		int armorPoints = entity.m_21230_() / 6;
		int totalPoints = healthPoints + armorPoints;
		return Math.min(totalPoints, maxPoints);
	}

	private static int calculatePointsForEffectKill(LivingEntity entity) {
		int basePoints = 15;
		// The value is cast to int before the comparison, so 75.9 becomes 75 and takes the
		// formula, not the flat 15; 30 and 6 give 10 + 2 = 12.
		int maxHealth = (int) entity.m_21233_();
		int armorValue = entity.m_21230_();
		int points = maxHealth > basePoints * 5 ? basePoints : (maxHealth / 3) + (armorValue / 3);
		return points;
	}

	public static FleshStage getCurrentStage() {
		return currentStage;
	}

	public static void setCurrentStage(FleshStage stage, Level level) {
		// The event is posted only when the stage really changes, and level must be a ServerLevel
		// or the cast throws; points are not saved here, and stage moves made by
		// checkForPhaseChange post no event.
		if (currentStage == null || !currentStage.equals(stage)) {
			currentStage = stage;
			MinecraftForge.EVENT_BUS.post(new StageChangeEvent(currentStage, (ServerLevel) level));
			MinecraftServer server = level.m_7654_();
			FleshWorldData data = FleshWorldData.get(server);
			data.setCurrentStage(currentStage);
			data.m_77762_();
		}
	}

	/**
	 * Changes only the in-memory total, with no save and no stage check.
	 */
	public static void addPoints(int pointsToAdd) {
		points += pointsToAdd;
	}

	public static void subtractPoints(int pointsToSubtract, Level level) {
		points -= pointsToSubtract;
		// For example, 100 minus 150 leaves 0, not -50, before the stage is re-derived and saved.
		if (points < 0) {
			points = 0;
		}
		checkForPhaseChange(level);
	}

	private static void subtractPointsBasedOnEntity(LivingEntity entity, Level level) {
		int pointsToSubtract = calculatePointsForFleshEntity(entity);
		subtractPoints(pointsToSubtract, level);
	}

	public static void subtractPointsForDestroyedBlock(Level level) {
		subtractPoints(TFTHConfiguration.sbtrPointsForDstrBlock(), level);
	}

	public static void resetStageAndPoints() {
		// Only the static fields change; FleshWorldData keeps the old values until the next call
		// that saves.
		points = 0;
		currentStage = FleshStage.FETAL_STAGE;
	}

	@SubscribeEvent
	public static void onEntityKilled(LivingDeathEvent event) {
		LivingEntity entity = event.getEntity();
		Level level = entity.m_9236_();
		// The three checks are independent, so one death can both add and subtract points when
		// more than one condition holds.
		if (entity.m_21232_() != null && FleshMobs.isFleshEntity(entity.m_21232_())) {
			int pointsForEntity = calculatePointsForEntity(entity);
			addPoints(pointsForEntity, level);
		}
		if (entity.m_6060_() && FleshMobs.isFleshEntity(entity)) {
			subtractPointsBasedOnEntity(entity, level);
		}
		if (entity.m_21023_(TheFleshThatHatesModMobEffects.ONE_OF_US.get()) || entity.m_21023_(TheFleshThatHatesModMobEffects.DECOMPOSITION.get())) {
			int pointsForEffectKill = calculatePointsForEffectKill(entity);
			addPoints(pointsForEffectKill, level);
		}
	}
}
