/*
 * Builds a Forge configuration schema for the mod in one static initializer and exposes every
 * setting through a static getter. The initializer walks a single ForgeConfigSpec.Builder through
 * nested push/pop sections, defining integer, double, boolean and string-list entries with
 * defaults and allowed ranges, then freezes them all into SPEC. Each getter reads the current
 * value of its entry, so results follow the loaded file rather than the defaults written here. The
 * eight block and liquid list getters return the spec's list as is, while the four mob-list
 * getters copy it into a fresh ArrayList first.
 */
package net.mcreator.thefleshthathates.configuration;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Every member is static; the JVM runs the field initializers and the static block once, on first
 * use of the class, which is when SPEC and every entry handle come into being.
 */
public class TFTHConfiguration {
	/**
	 * Declared above the static block so that Java's textual initialization order makes it
	 * non-null before the block starts calling push, define and build on it.
	 */
	private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
	/**
	 * Assigned only at the very end of the static block, after all defines; anything defined on
	 * BUILDER after build() would not be part of this spec.
	 */
	public static final ForgeConfigSpec SPEC;
	/**
	 * Each handle below is a blank final, so the static block must assign it exactly once or the
	 * class does not compile; its get() returns the value loaded for its key, not the default
	 * passed at definition.
	 */
	private static final ForgeConfigSpec.IntValue TICKS_BEFORE_TRANSFORM;
	private static final ForgeConfigSpec.IntValue MAX_DOGS_ALLOWED;
	private static final ForgeConfigSpec.IntValue MAX_MOBS_GERMSTAGE;
	private static final ForgeConfigSpec.IntValue MAX_MOBS_AWERENESSSTAGE;
	private static final ForgeConfigSpec.IntValue GERMINCUBNOTSPAWN;
	private static final ForgeConfigSpec.BooleanValue ENABLE_INCUBATOR_SPAWN;
	private static final ForgeConfigSpec.DoubleValue GERM_STAGE_DAMAGE_REDUCTION;
	private static final ForgeConfigSpec.DoubleValue AWARENESS_STAGE_DAMAGE_REDUCTION;
	private static final ForgeConfigSpec.DoubleValue GROWTH_STAGE_DAMAGE_REDUCTION;
	private static final ForgeConfigSpec.DoubleValue SYNTHESIS_STAGE_DAMAGE_REDUCTION;
	private static final ForgeConfigSpec.DoubleValue EPITASIS_STAGE_DAMAGE_REDUCTION;
	private static final ForgeConfigSpec.IntValue FLESHBOILEVOLUTION;
	private static final ForgeConfigSpec.IntValue SUBTRACTPOINTSFORDESTROYEDBLOCK;
	private static final ForgeConfigSpec.BooleanValue ENABLE_FLESH_BLOCK_SPREAD;
	private static final ForgeConfigSpec.BooleanValue ENABLE_STRUCTURES_SPAWN;
	private static final ForgeConfigSpec.IntValue BIOMESPREADSPEED;
	private static final ForgeConfigSpec.IntValue MAXSPREADRANGE;
	private static final ForgeConfigSpec.IntValue GERMINCUBSPAWNMOBS;
	private static final ForgeConfigSpec.IntValue AWARENESSINCUBSPAWNMOBS;
	/**
	 * The list handles hold registry-style ids as plain strings; the element validators given at
	 * definition accept only String entries, and nothing checks that an id exists.
	 */
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> SAND_INFECTABLE_BLOCKS;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> PLANK_INFECTABLE_BLOCKS;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> BRICK_INFECTABLE_BLOCKS;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> STONE_INFECTABLE_BLOCKS;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> LOG_INFECTABLE_BLOCKS;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> LEAVES_INFECTABLE_BLOCKS;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> LIQUID_INFECTABLE;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> NON_INFECTABLE_BLOCKS;
	private static final ForgeConfigSpec.DoubleValue FIRE_DAMAGE_MULTIPLIER;
	private static final ForgeConfigSpec.BooleanValue ENABLE_FLESH_RENDER_BIOME;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> GERMS_STAGE_MOB_LIST;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> AWARENESS_STAGE_MOB_LIST;
	/**
	 * The four incubator spawn handles pair a random range (at least 1) with a fixed offset (at
	 * least 0) on each horizontal axis; the defaults are range 200 and offset 150 on both X and Z.
	 */
	private static final ForgeConfigSpec.IntValue INCUBATOR_SPAWN_X_RANDOM_RANGE;
	private static final ForgeConfigSpec.IntValue INCUBATOR_SPAWN_X_OFFSET;
	private static final ForgeConfigSpec.IntValue INCUBATOR_SPAWN_Z_RANDOM_RANGE;
	private static final ForgeConfigSpec.IntValue INCUBATOR_SPAWN_Z_OFFSET;
	private static final ForgeConfigSpec.IntValue INCUBTONEXTRANGESPAWN;
	private static final ForgeConfigSpec.IntValue MIN_POINTS_FOR_SPAWNING;
	private static final ForgeConfigSpec.IntValue NUMBER_OF_MOBS_TO_SUMMON;
	/**
	 * These key names embed 3000, 1500 and 500, which match the default thresholds; editing a
	 * threshold in the file does not rename these keys.
	 */
	private static final ForgeConfigSpec.DoubleValue SPAWN_CHANCE_AT_3000_POINTS;
	private static final ForgeConfigSpec.DoubleValue SPAWN_CHANCE_AT_1500_POINTS;
	private static final ForgeConfigSpec.DoubleValue SPAWN_CHANCE_AT_500_POINTS;
	private static final ForgeConfigSpec.IntValue POINTS_THRESHOLD_HIGH;
	private static final ForgeConfigSpec.IntValue POINTS_THRESHOLD_MEDIUM;
	private static final ForgeConfigSpec.IntValue POINTS_THRESHOLD_LOW;
	private static final ForgeConfigSpec.IntValue INCUBATOR_TIME_SPAWN;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> MOBS_THAT_ATTACK_INFECTED;
	private static final ForgeConfigSpec.ConfigValue<List<? extends String>> MOBS_THAT_FLEE_FROM_INFECTED;
	private static final ForgeConfigSpec.IntValue MOB_SPAWN_CHANCE_GERM;
	private static final ForgeConfigSpec.IntValue MOB_SPAWN_CHANCE_AWARENESS_GERM;
	private static final ForgeConfigSpec.IntValue MOB_SPAWN_CHANCE_AWARENESS;
	private static final ForgeConfigSpec.BooleanValue ENABLE_VEGETATION_BLOCK;
	private static final ForgeConfigSpec.BooleanValue ENABLE_FLESH_TERNS;
	private static final ForgeConfigSpec.BooleanValue ENABLE_FLESH_SPIKES;
	private static final ForgeConfigSpec.BooleanValue ENABLE_FLESH_BOIL;
	private static final ForgeConfigSpec.BooleanValue ENABLE_GERM_STAGE_MOB_SPAWN;
	/**
	 * The per-mob thresholds all share the range 0 to Integer.MAX_VALUE; their defaults run from 0
	 * for the infector entry up to 3500 for the suffer entry.
	 */
	private static final ForgeConfigSpec.IntValue PLAQUECONTAMINATOR_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_HUMAN_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_PILLAGER_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_SERVANT_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_SHEEP_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_COW_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_PIG_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_VILLAGER_THRESHOLD;
	private static final ForgeConfigSpec.IntValue BRUTEPLAQUECREATUREONE_THRESHOLD;
	private static final ForgeConfigSpec.IntValue PLAQUECREATUREONE_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_HUMAN_HEAD_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_VINDICATOR_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_DOG_THRESHOLD;
	private static final ForgeConfigSpec.IntValue PLAQUECREATURETWO_THRESHOLD;
	private static final ForgeConfigSpec.IntValue PLAQUETHREELEGCREATURE_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_SUFFER_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_BOOMER_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_HUNTER_TWO_THRESHOLD;
	private static final ForgeConfigSpec.IntValue FLESH_HOWLER_THRESHOLD;
	private static final ForgeConfigSpec.BooleanValue ENABLE_RANDOM_FACTOR;
	private static final ForgeConfigSpec.IntValue SPREAD_DURATION;
	private static final ForgeConfigSpec.IntValue SPREAD_COOLDOWN;
	private static final ForgeConfigSpec.IntValue TRANSFORMATION_THRESHOLD;
	/**
	 * The two boil variants each have a spawn rate, points gained per minute and points lost on
	 * destruction, and the fields here follow that one/two split.
	 */
	private static final ForgeConfigSpec.IntValue FLESH_BOIL_SPAWN_RATE;
	private static final ForgeConfigSpec.IntValue FLESH_BOIL_POINTS;
	private static final ForgeConfigSpec.IntValue FLESH_BOIL_TWO_POINTS;
	private static final ForgeConfigSpec.IntValue FLESH_BOIL_TWO_SPAWN_RATE;
	private static final ForgeConfigSpec.IntValue FLESH_BOIL_POINTS_REDUCE;
	private static final ForgeConfigSpec.IntValue FLESH_BOIL_TWO_POINTS_REDUCE;
	private static final ForgeConfigSpec.BooleanValue ENABLE_FLESH_JUSTICE_SPAWN;
	/**
	 * The heal values are fractions per phase, each bounded to 0.0 through 1.0.
	 */
	private static final ForgeConfigSpec.DoubleValue GERM_STAGE_HEAL_PERCENT;
	private static final ForgeConfigSpec.DoubleValue AWARENESS_STAGE_HEAL_PERCENT;
	private static final ForgeConfigSpec.DoubleValue GROWTH_STAGE_HEAL_PERCENT;
	private static final ForgeConfigSpec.DoubleValue SYNTHESIS_STAGE_HEAL_PERCENT;
	private static final ForgeConfigSpec.DoubleValue EPITASIS_STAGE_HEAL_PERCENT;
	private static final ForgeConfigSpec.IntValue SPAWN_INTERVAL;
	private static final ForgeConfigSpec.IntValue FLESH_HUNTER_THREE_SUMMON_INTERVAL;
	private static final ForgeConfigSpec.IntValue MAX_FLESH_HUNTER_THREE;
	private static final ForgeConfigSpec.IntValue POINTS_AWARDED_AWARENESS;
	private static final ForgeConfigSpec.IntValue POINTS_AWARDED_GERM;
	

	/**
	 * The result is in ticks; the default 10000 is 500 seconds at 20 ticks per second, and the
	 * lower bound of 1 keeps it above zero.
	 */
	public static int getTicksBeforeTransform() {
		return TICKS_BEFORE_TRANSFORM.get();
	}

	/**
	 * Pack size limit from the Flesh Dog section, default 4 and never below 1.
	 */
	public static int getMaxDogsAllowed() {
		return MAX_DOGS_ALLOWED.get();
	}

	/**
	 * The Embryo Incubator cap, default 8; the Enlightenment cap from the next getter defaults to
	 * 14.
	 */
	public static int getMaxMobsGermStage() {
		return MAX_MOBS_GERMSTAGE.get();
	}

	public static int getMaxMobsAwarenessStage() {
		return MAX_MOBS_AWERENESSSTAGE.get();
	}

	/**
	 * Ticks between killing an incubator and its next appearance, bounded below by 1 rather than
	 * 0.
	 */
	public static int getGermIncubNotSpawn() {
		return GERMINCUBNOTSPAWN.get();
	}

	/**
	 * Default true, read from the enableIncubatorSpawn key in GLOBAL THINGS.
	 */
	public static boolean isIncubatorSpawnEnabled() {
		return ENABLE_INCUBATOR_SPAWN.get();
	}

	/**
	 * Narrows the stored double to float, so 0.10 comes back as the nearest float, 0.1f; the other
	 * four phase reductions narrow the same way.
	 */
	public static float getGermStageDamageReduction() {
		return GERM_STAGE_DAMAGE_REDUCTION.get().floatValue();
	}

	public static float getAwarenessStageDamageReduction() {
		return AWARENESS_STAGE_DAMAGE_REDUCTION.get().floatValue();
	}

	public static float getGrowthStageDamageReduction() {
		return GROWTH_STAGE_DAMAGE_REDUCTION.get().floatValue();
	}

	public static float getSynthesisStageDamageReduction() {
		return SYNTHESIS_STAGE_DAMAGE_REDUCTION.get().floatValue();
	}

	public static float getEpitasisStageDamageReduction() {
		return EPITASIS_STAGE_DAMAGE_REDUCTION.get().floatValue();
	}

	/**
	 * Kept as a double, unlike the phase reductions; the range is 0.0 to 100.0 with default 2.0.
	 */
	public static double getFireDamageMultiplier() {
		return FIRE_DAMAGE_MULTIPLIER.get().doubleValue();
	}

	/**
	 * Count of absorbed mobs, default 8 and at least 1, read from the "Boil Evolution" key in
	 * BLOCK SETTINGS.
	 */
	public static int fleshBoilEvolution() {
		return FLESHBOILEVOLUTION.get();
	}

	/**
	 * Points deducted per burned block, default 1; 0 is within range.
	 */
	public static int sbtrPointsForDstrBlock() {
		return SUBTRACTPOINTSFORDESTROYEDBLOCK.get();
	}

	/**
	 * Backed by enableFleshBlockSpread in BIOME SETTINGS, default true.
	 */
	public static boolean isFleshBlockSpreadEnabled() {
		return ENABLE_FLESH_BLOCK_SPREAD.get();
	}

	/**
	 * Default true; read from enableStructuresSpawn beside the spread toggle.
	 */
	public static boolean isStructuresSpawnEnabled() {
		return ENABLE_STRUCTURES_SPAWN.get();
	}

	/**
	 * Read from the "Spread speed" key; per its config comment, a lower number means faster
	 * spread.
	 */
	public static int biomespreadspeed() {
		return BIOMESPREADSPEED.get();
	}

	/**
	 * Despite the name, returns the spread range from the "Range" key (default 1500, minimum 1),
	 * not a speed.
	 */
	public static int biomeMaxRangespeed() {
		return MAXSPREADRANGE.get();
	}

	/**
	 * Batch size from the "Number Bio" key, stored under the Embryo Incubator section; default 2.
	 */
	public static int germmobspawnincub() {
		return GERMINCUBSPAWNMOBS.get();
	}

	/**
	 * Batch size from "Number Enlight" under Enlightenment Incubator; default 3.
	 */
	public static int awarenessmobspawnincub() {
		return AWARENESSINCUBSPAWNMOBS.get();
	}

	/**
	 * Returns the spec's own list object with no copy, typed as List<? extends String>, so callers
	 * can read it but cannot add String elements through this type.
	 */
	public static List<? extends String> sandInfectableBlocks() {
		return SAND_INFECTABLE_BLOCKS.get();
	}

	public static List<? extends String> plankInfectableBlocks() {
		return PLANK_INFECTABLE_BLOCKS.get();
	}

	public static List<? extends String> brickInfectableBlocks() {
		return BRICK_INFECTABLE_BLOCKS.get();
	}

	public static List<? extends String> stoneInfectableBlocks() {
		return STONE_INFECTABLE_BLOCKS.get();
	}

	public static List<? extends String> logInfectableBlocks() {
		return LOG_INFECTABLE_BLOCKS.get();
	}

	public static List<? extends String> leavesInfectableBlocks() {
		return LEAVES_INFECTABLE_BLOCKS.get();
	}

	public static List<? extends String> liquidInfectableBlocks() {
		return LIQUID_INFECTABLE.get();
	}

	/**
	 * Defaults are the three air ids, water and lava; as with the other block lists, callers see
	 * exactly the list the spec holds.
	 */
	public static List<? extends String> getNonInfectableBlocks() {
		return NON_INFECTABLE_BLOCKS.get();
	}

	/**
	 * Reads the enableFleshFog key; the key name and the getter name differ, so searches for one
	 * will not find the other.
	 */
	public static boolean isFleshRenderBiomeEnabled() {
		return ENABLE_FLESH_RENDER_BIOME.get();
	}

	/**
	 * Copies the configured list into a new ArrayList, so callers can sort or edit the result
	 * without touching the value held by the spec; an empty configured list yields an empty copy.
	 */
	public static List<String> getGermsStageMobList() {
		return new ArrayList<>(GERMS_STAGE_MOB_LIST.get());
	}

	/**
	 * Same copy rule as the germ-stage list; the default holds six ids.
	 */
	public static List<String> getAwarenessStageMobList() {
		return new ArrayList<>(AWARENESS_STAGE_MOB_LIST.get());
	}

	/**
	 * The X random range is at least 1, default 200, while its fixed offset from the next getter
	 * may be 0.
	 */
	public static int getIncubatorSpawnXRandomRange() {
		return INCUBATOR_SPAWN_X_RANDOM_RANGE.get();
	}

	public static int getIncubatorSpawnXOffset() {
		return INCUBATOR_SPAWN_X_OFFSET.get();
	}

	public static int getIncubatorSpawnZRandomRange() {
		return INCUBATOR_SPAWN_Z_RANDOM_RANGE.get();
	}

	public static int getIncubatorSpawnZOffset() {
		return INCUBATOR_SPAWN_Z_OFFSET.get();
	}

	/**
	 * Minimum distance between incubators from the "distancebetweenincubators" key; default 2000,
	 * at least 1, with no unit stated.
	 */
	public static int incubatormaxtonextspawn() {
		return INCUBTONEXTRANGESPAWN.get();
	}

	/**
	 * Stored under the Flesh Howler section; default 6000 points, and 0 is allowed.
	 */
	public static int getMinPointsForSpawning() {
		return MIN_POINTS_FOR_SPAWNING.get();
	}

	/**
	 * Also in the Flesh Howler section, beside minPointsForSpawning; default 2 and at least 1.
	 */
	public static int getNumberOfMobsToSummon() {
		return NUMBER_OF_MOBS_TO_SUMMON.get();
	}

	/**
	 * A probability in 0.0 to 1.0; the defaults are 1.0 here and 0.8 and 0.6 for the medium and
	 * low entries.
	 */
	public static double getSpawnChanceAt3000Points() {
		return SPAWN_CHANCE_AT_3000_POINTS.get();
	}

	public static double getSpawnChanceAt1500Points() {
		return SPAWN_CHANCE_AT_1500_POINTS.get();
	}

	public static double getSpawnChanceAt500Points() {
		return SPAWN_CHANCE_AT_500_POINTS.get();
	}

	/**
	 * Returns the configured cut point, which need not stay 3000 even though the matching chance
	 * key keeps that number in its name.
	 */
	public static int getPointsThresholdHigh() {
		return POINTS_THRESHOLD_HIGH.get();
	}

	public static int getPointsThresholdMedium() {
		return POINTS_THRESHOLD_MEDIUM.get();
	}

	public static int getPointsThresholdLow() {
		return POINTS_THRESHOLD_LOW.get();
	}

	/**
	 * Ticks before the first incubator emerges; default 1800 is 90 seconds, and 0 is allowed.
	 */
	public static int getIncubatorSpawnTime() {
		return INCUBATOR_TIME_SPAWN.get();
	}

	/**
	 * Copied like the stage lists; the default mixes vanilla ids with "guardvillagers:guard", and
	 * the spec treats all of them as plain strings.
	 */
	public static List<String> getMobsThatAttackInfected() {
		return new ArrayList<>(MOBS_THAT_ATTACK_INFECTED.get());
	}

	/**
	 * Copied; the default list has the villager and wandering trader ids.
	 */
	public static List<String> getMobsThatFleeFromInfected() {
		return new ArrayList<>(MOBS_THAT_FLEE_FROM_INFECTED.get());
	}

	/**
	 * Per the section comment, a higher number means rarer spawns; 0 is in range for all three
	 * chances.
	 */
	public static int getMobSpawnChanceGerm() {
		return MOB_SPAWN_CHANCE_GERM.get();
	}

	public static int getMobSpawnChanceAwarenessGerm() {
		return MOB_SPAWN_CHANCE_AWARENESS_GERM.get();
	}

	public static int getMobSpawnChanceAwareness() {
		return MOB_SPAWN_CHANCE_AWARENESS.get();
	}

	/**
	 * The five BIOME SPAWNS toggles read here and below all default to true.
	 */
	public static boolean isVegetationBlockEnabled() {
		return ENABLE_VEGETATION_BLOCK.get();
	}

	public static boolean isFleshTernsEnabled() {
		return ENABLE_FLESH_TERNS.get();
	}

	public static boolean isFleshSpikesEnabled() {
		return ENABLE_FLESH_SPIKES.get();
	}

	public static boolean isFleshBoilEnabled() {
		return ENABLE_FLESH_BOIL.get();
	}

	/**
	 * Read from the enableGermStageMobSpawn key, whose comment describes it as the switch for
	 * Flesh mob spawning.
	 */
	public static boolean isGermStageMobSpawnEnabled() {
		return ENABLE_GERM_STAGE_MOB_SPAWN.get();
	}

	/**
	 * Default 0, the lowest allowed value, under the key "Flesh Infector threshold" with a
	 * lowercase t; the key "Flesh Infector Threshold" belongs to the PLAQUECREATUREONE entry and
	 * is a separate key because TOML keys are case-sensitive.
	 */
	public static int getPlaqueContaminatorThreshold() {
		return PLAQUECONTAMINATOR_THRESHOLD.get();
	}

	/**
	 * The converted human, sheep, cow, pig and villager entries all default to 300 points.
	 */
	public static int getFleshHumanThreshold() {
		return FLESH_HUMAN_THRESHOLD.get();
	}

	public static int getFleshPillagerThreshold() {
		return FLESH_PILLAGER_THRESHOLD.get();
	}


	public static int getFleshServantThreshold() {
		return FLESH_SERVANT_THRESHOLD.get();
	}

	public static int getFleshSheepThreshold() {
		return FLESH_SHEEP_THRESHOLD.get();
	}

	public static int getFleshCowThreshold() {
		return FLESH_COW_THRESHOLD.get();
	}

	public static int getFleshPigThreshold() {
		return FLESH_PIG_THRESHOLD.get();
	}

	public static int getFleshVillagerThreshold() {
		return FLESH_VILLAGER_THRESHOLD.get();
	}

	public static int getBrutePlaqueCreatureOneThreshold() {
		return BRUTEPLAQUECREATUREONE_THRESHOLD.get();
	}

	public static int getPlaqueCreatureOneThreshold() {
		return PLAQUECREATUREONE_THRESHOLD.get();
	}

	public static int getFleshHumanHeadThreshold() {
		return FLESH_HUMAN_HEAD_THRESHOLD.get();
	}

	public static int getFleshVindicatorThreshold() {
		return FLESH_VINDICATOR_THRESHOLD.get();
	}

	public static int getFleshDogThreshold() {
		return FLESH_DOG_THRESHOLD.get();
	}

	public static int getPlaqueCreatureTwoThreshold() {
		return PLAQUECREATURETWO_THRESHOLD.get();
	}

	public static int getPlaqueThreeLegCreatureThreshold() {
		return PLAQUETHREELEGCREATURE_THRESHOLD.get();
	}

	public static int getFleshSufferThreshold() {
		return FLESH_SUFFER_THRESHOLD.get();
	}

	public static int getFleshBoomerThreshold() {
		return FLESH_BOOMER_THRESHOLD.get();
	}

	public static int getFleshHunterTwoThreshold() {
		return FLESH_HUNTER_TWO_THRESHOLD.get();
	}

	public static int getFleshHowlerThreshold() {
		return FLESH_HOWLER_THRESHOLD.get();
	}

	/**
	 * Default false, from enableRandomFactor in BIOME SETTINGS.
	 */
	public static boolean isRandomFactorEnabled() {
		return ENABLE_RANDOM_FACTOR.get();
	}

	/**
	 * Default 800 with no unit stated; both duration and cooldown accept 0.
	 */
	public static int getSpreadDuration() {
		return SPREAD_DURATION.get();
	}

	/**
	 * Default 300, in the same unstated unit as the duration.
	 */
	public static int getSpreadCooldown() {
		return SPREAD_COOLDOWN.get();
	}

	/**
	 * Kills before transformation, stored in the "Flesh Hysterizer" section that is nested inside
	 * "Flesh Howler"; default 7.
	 */
	public static int getTransformationThreshold() {
		return TRANSFORMATION_THRESHOLD.get();
	}

	/**
	 * Reads the fleshBoilSpawnRate key in ticks; default 1200 is 60 seconds, and the minimum of 20
	 * is one second.
	 */
	public static int getFleshBoilTimeSpawn() {
		return FLESH_BOIL_SPAWN_RATE.get();
	}

	/**
	 * Default 1600 ticks, which is 80 seconds.
	 */
	public static int getFleshBoilTwoTimeSpawn() {
		return FLESH_BOIL_TWO_SPAWN_RATE.get();
	}

	/**
	 * Points per minute: default 5 for the first boil and 15 for the second, both at least 1.
	 */
	public static int getFleshBoilPoints() {
		return FLESH_BOIL_POINTS.get();
	}

	public static int getFleshBoilTwoPoints() {
		return FLESH_BOIL_TWO_POINTS.get();
	}

	/**
	 * Points lost when a boil is destroyed: default 25 for the first and 50 for the second, and
	 * both may be 0.
	 */
	public static int getFleshBoilPointsReduce() {
		return FLESH_BOIL_POINTS_REDUCE.get();
	}

	public static int getFleshBoilTwoPointsReduce() {
		return FLESH_BOIL_TWO_POINTS_REDUCE.get();
	}

	/**
	 * Default true, defined in GLOBAL THINGS just before the fire multiplier.
	 */
	public static boolean isFleshJusticeSpawnEnabled() {
		return ENABLE_FLESH_JUSTICE_SPAWN.get();
	}

	/**
	 * A fraction rather than a percent number: 0.05 means 5 percent, bounded to 0.0 through 1.0.
	 */
	public static double getGermStageHealPercent() {
		return GERM_STAGE_HEAL_PERCENT.get();
	}

	public static double getAwarenessStageHealPercent() {
		return AWARENESS_STAGE_HEAL_PERCENT.get();
	}

	public static double getGrowthStageHealPercent() {
		return GROWTH_STAGE_HEAL_PERCENT.get();
	}

	public static double getSynthesisStageHealPercent() {
		return SYNTHESIS_STAGE_HEAL_PERCENT.get();
	}

	public static double getEpitasisStageHealPercent() {
		return EPITASIS_STAGE_HEAL_PERCENT.get();
	}

	/**
	 * Ticks between spawns near incubators; the minimum 20 is one second and the default 1200 is
	 * one minute.
	 */
	public static int getSpawnInterval() {
		return SPAWN_INTERVAL.get();
	}

	/**
	 * Default 6000 ticks, which is 300 seconds or five minutes.
	 */
	public static int getFleshHunterThreeSummonInterval() {
		return FLESH_HUNTER_THREE_SUMMON_INTERVAL.get();
	}

	/**
	 * Default 2 and at least 1, so the configured cap never reaches zero.
	 */
	public static int getMaxFleshHunterThree() {
		return MAX_FLESH_HUNTER_THREE.get();
	}

	/**
	 * Awareness points per minute, default 25; the germ variant in the next getter defaults to 10
	 * under the key pointsAwardedEmbryo.
	 */
	public static int getPointsAwardedAw() {
		return POINTS_AWARDED_AWARENESS.get();
	}

	public static int getPointsAwardedGem() {
		return POINTS_AWARDED_GERM.get();
	}

	

	static {
		// The two calls here only set comment text; no entry exists until the first define call.
		BUILDER.comment("GENERAL SETTINGS FOR THE FLESH THAT HATES MOD");
		// Every tick-based default below uses this conversion; for example, 1200 ticks is 60
		// seconds.
		BUILDER.comment("1 second = 20 ticks");

		// Global settings
		BUILDER.push("GLOBAL THINGS");

		// GLOBAL THINGS stays open through the damage, heal, point-threshold and mob-point
		// sections, so all of those nest under it.
		ENABLE_INCUBATOR_SPAWN = BUILDER.comment("Enable or disable Incubator spawning")
				.define("enableIncubatorSpawn", true);

		// A lower bound of 0 lets the incubator emerge with no delay; by contrast, the respawn
		// delay below starts at 1.
		INCUBATOR_TIME_SPAWN = BUILDER.comment("Time (in ticks) after which the incubator will first emerge")
				.defineInRange("incubatorSleepTime", 1800, 0, Integer.MAX_VALUE); // 1800 ticks default

		GERMINCUBNOTSPAWN = BUILDER.comment("Time after killing Incubator until next appearance")
				.defineInRange("ticksBeforeNextSpawn", 18000, 1, Integer.MAX_VALUE); // 15 minutes default

		// No unit is given; the default is 2000 and the value is at least 1.
		INCUBTONEXTRANGESPAWN = BUILDER.comment("Minimum distance between incubators")
				.defineInRange("distancebetweenincubators", 2000, 1, Integer.MAX_VALUE);

		// The random ranges start at 1 while the fixed offsets start at 0, so an offset can be set
		// to nothing but a range cannot.
		INCUBATOR_SPAWN_X_RANDOM_RANGE = BUILDER
				.comment("Random range for X coordinate offset for Incubator Spawn")
				.defineInRange("incubatorSpawnXRandomRange", 200, 1, Integer.MAX_VALUE);

		INCUBATOR_SPAWN_X_OFFSET = BUILDER.comment("Fixed offset for X coordinate for Incubator Spawn")
				.defineInRange("incubatorSpawnXOffset", 150, 0, Integer.MAX_VALUE);

		INCUBATOR_SPAWN_Z_RANDOM_RANGE = BUILDER
				.comment("Random range for Z coordinate offset for Incubator Spawn")
				.defineInRange("incubatorSpawnZRandomRange", 200, 1, Integer.MAX_VALUE);

		INCUBATOR_SPAWN_Z_OFFSET = BUILDER.comment("Fixed offset for Z coordinate for Incubator Spawn")
				.defineInRange("incubatorSpawnZOffset", 150, 0, Integer.MAX_VALUE);
		
		// A floor of 20 ticks keeps the interval at one second or more.
		SPAWN_INTERVAL = BUILDER
		        .comment("Interval in ticks for spawning entities near incubators")
		        .defineInRange("spawnInterval", 1200, 20, Integer.MAX_VALUE);
		
		// Flesh Justice spawning
		ENABLE_FLESH_JUSTICE_SPAWN = BUILDER.comment("Enable or disable Flesh Justice spawn")
		    .define("enableFleshJusticeSpawn", true);

		// The upper bound 100.0 caps the multiplier, and 0.0 is also accepted.
		FIRE_DAMAGE_MULTIPLIER = BUILDER.comment("Damage multiplier for Flesh Mobs when on fire")
				.comment("2.0 = 2x fire damage, 100.0 = 100x fire damage")
				.defineInRange("fireDamageMultiplier", 2.0, 0.0, 100.0);

		// Damage reduction settings
		BUILDER.push("DAMAGE REDUCTION PER PHASE");

		// The five phase entries share the range 0.0 to 1.0, and their defaults rise 0.10, 0.25,
		// 0.50, 0.75, 1.00; the last sits at the top of its range.
		GERM_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Embryo Phase")
				.comment("0.10 = 10%, 0.25 = 25% and etc.").comment("Default value = 0.10")
				.defineInRange("germStageDamageReduction", 0.10, 0.0, 1.0);

		AWARENESS_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Biogenesis Phase")
				.comment("Default value = 0.25")
				.defineInRange("awarenessStageDamageReduction", 0.25, 0.0, 1.0);

		GROWTH_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Enlightenment Phase")
				.comment("Default value = 0.50").defineInRange("growthStageDamageReduction", 0.50, 0.0, 1.0);

		SYNTHESIS_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Synthesis Stage")
				.comment("Default value = 0.75")
				.defineInRange("synthesisStageDamageReduction", 0.75, 0.0, 1.0);

		EPITASIS_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Epikulmination Phase")
				.comment("Default value = 1.00").defineInRange("epitasisStageDamageReduction", 1.00, 0.0, 1.0);

		// Closes DAMAGE REDUCTION PER PHASE and returns to GLOBAL THINGS.
		BUILDER.pop();

		// Heal percents
		BUILDER.push("PERCENTAGE PHASE HEALING");
		// These two calls define no value; the heal entries that follow are fractions, and six
		// seconds is 120 ticks.
		BUILDER.comment("Percent healing every 6 seconds");
		BUILDER.comment("They can healing only on flesh blocks");

		// Defaults climb by 0.05 per phase, from 0.05 up to 0.25.
		GERM_STAGE_HEAL_PERCENT = BUILDER.comment("Heal percent for Embryo Phase").comment("5%")
				.defineInRange("germStageHealPercent", 0.05, 0.0, 1.0);

		AWARENESS_STAGE_HEAL_PERCENT = BUILDER.comment("Heal percent for Biogenesis Phase").comment("10%")
				.defineInRange("awarenessStageHealPercent", 0.10, 0.0, 1.0);

		GROWTH_STAGE_HEAL_PERCENT = BUILDER.comment("Heal percent for Enlightenment Phase").comment("15%")
				.defineInRange("growthStageHealPercent", 0.15, 0.0, 1.0);

		SYNTHESIS_STAGE_HEAL_PERCENT = BUILDER.comment("Heal percent for Synthesis Stage").comment("20%")
				.defineInRange("synthesisStageHealPercent", 0.20, 0.0, 1.0);

		EPITASIS_STAGE_HEAL_PERCENT = BUILDER.comment("Heal percent for Epikulmination Phase").comment("25%")
				.defineInRange("epitasisStageHealPercent", 0.25, 0.0, 1.0);

		// Returns to GLOBAL THINGS, so the three point thresholds and three chances below sit
		// directly in that section.
		BUILDER.pop();

		// The high, medium, low order exists only in the defaults (3000 > 1500 > 500); each bound
		// runs from 0 to Integer.MAX_VALUE, so the spec does not enforce any ordering among them.
		POINTS_THRESHOLD_HIGH = BUILDER.comment("Points threshold for high spawn chance")
				.defineInRange("pointsThresholdHigh", 3000, 0, Integer.MAX_VALUE);

		POINTS_THRESHOLD_MEDIUM = BUILDER.comment("Points threshold for medium spawn chance")
				.defineInRange("pointsThresholdMedium", 1500, 0, Integer.MAX_VALUE);

		POINTS_THRESHOLD_LOW = BUILDER.comment("Points threshold for low spawn chance")
				.defineInRange("pointsThresholdLow", 500, 0, Integer.MAX_VALUE);

		// These chances are probabilities between 0.0 and 1.0, and the defaults step down 1.0,
		// 0.8, 0.6 as the point level falls.
		SPAWN_CHANCE_AT_3000_POINTS = BUILDER.comment("Chance for the highest number of points")
				.defineInRange("spawnChanceAt3000Points", 1.0, 0.0, 1.0);

		SPAWN_CHANCE_AT_1500_POINTS = BUILDER.comment("Chance for the average number of points")
				.defineInRange("spawnChanceAt1500Points", 0.8, 0.0, 1.0);

		SPAWN_CHANCE_AT_500_POINTS = BUILDER.comment("Chance of a low number of points")
				.defineInRange("spawnChanceAt500Points", 0.6, 0.0, 1.0);
		
		// Flesh Mobs Points Spawn
		BUILDER.push("FLESH MOBS POINTS SPAWN");
		// The file stores the key string, not the field name, and keys here contain spaces and
		// uneven spacing such as "Flesh ServantThreshold"; changing a key makes existing files
		// fall back to the default for that entry.
		BUILDER.comment("Spawn thresholds for each entity type");

		// No comment call precedes this define, so only the key text describes the entry.
		PLAQUECONTAMINATOR_THRESHOLD = BUILDER.defineInRange("Flesh Infector threshold",
				0, 0, Integer.MAX_VALUE);
		
		FLESH_HUMAN_THRESHOLD = BUILDER.defineInRange("Flesh Human Threshold", 300, 0, Integer.MAX_VALUE);
		
		FLESH_PILLAGER_THRESHOLD = BUILDER.defineInRange("Flesh Pillager Threshold",
				500, 0, Integer.MAX_VALUE);

		FLESH_SERVANT_THRESHOLD = BUILDER.defineInRange("Flesh ServantThreshold", 450, 0, Integer.MAX_VALUE);

		FLESH_SHEEP_THRESHOLD = BUILDER.defineInRange("Flesh Sheep Threshold", 300, 0, Integer.MAX_VALUE);

		FLESH_COW_THRESHOLD = BUILDER.defineInRange("Flesh CowThreshold", 300, 0, Integer.MAX_VALUE);

		FLESH_PIG_THRESHOLD = BUILDER.defineInRange("Flesh PigThreshold", 300, 0, Integer.MAX_VALUE);

		FLESH_VILLAGER_THRESHOLD = BUILDER.defineInRange("Flesh VillagerThreshold", 300, 0,
				Integer.MAX_VALUE);

		// The brute entry and the entry keyed "Flesh Infector Threshold" both default to 650.
		BRUTEPLAQUECREATUREONE_THRESHOLD = BUILDER.defineInRange("Flesh Brute Threshold", 650,
				0, Integer.MAX_VALUE);

		PLAQUECREATUREONE_THRESHOLD = BUILDER.defineInRange("Flesh Infector Threshold", 650,
				0, Integer.MAX_VALUE);

		FLESH_HUMAN_HEAD_THRESHOLD = BUILDER.defineInRange("Flesh Human Head Threshold", 1000,
				0, Integer.MAX_VALUE);

		FLESH_VINDICATOR_THRESHOLD = BUILDER.defineInRange("Flesh Vindicator Threshold", 700, 0,
				Integer.MAX_VALUE);

		FLESH_DOG_THRESHOLD = BUILDER.defineInRange("Flesh Dog Threshold", 900, 0, Integer.MAX_VALUE);

		// Later-stage creatures default to 3000–3500, ten or more times the 300 used for the
		// converted animals and villagers.
		PLAQUECREATURETWO_THRESHOLD = BUILDER.defineInRange("Flesh Hunter I Threshold", 3000,
				0, Integer.MAX_VALUE);

		PLAQUETHREELEGCREATURE_THRESHOLD = BUILDER.defineInRange("Flesh Hysterizer Threshold", 3000,
				0, Integer.MAX_VALUE);

		FLESH_SUFFER_THRESHOLD = BUILDER.defineInRange("Flesh SufferThreshold", 3500, 0,
				Integer.MAX_VALUE);

		FLESH_BOOMER_THRESHOLD = BUILDER.defineInRange("Flesh BoomerThreshold", 3000, 0,
				Integer.MAX_VALUE);

		FLESH_HUNTER_TWO_THRESHOLD = BUILDER.defineInRange("Flesh Hunter TwoThreshold", 3000,
				0, Integer.MAX_VALUE);

		FLESH_HOWLER_THRESHOLD = BUILDER.defineInRange("Flesh Howler Threshold", 3000, 0,
				Integer.MAX_VALUE);

		// Closes FLESH MOBS POINTS SPAWN and returns to GLOBAL THINGS.
		BUILDER.pop();

		// Returns to the root; the sections from here on are top-level siblings of GLOBAL THINGS.
		BUILDER.pop();
		
		BUILDER.push("VANILLA AND OTHER MOD MOBS BEHAVIOR SETTINGS");
		
		// Lists.newArrayList gives a mutable default list, unlike the Arrays.asList defaults
		// further down; the validator checks only that each entry is a String.
		MOBS_THAT_ATTACK_INFECTED = BUILDER.comment("Mobs that will target flesh entities")
		        .defineList("mobsThatAttackInfected", Lists.newArrayList("minecraft:iron_golem", "minecraft:pillager", 
		                   "minecraft:evoker", "minecraft:vindicator", "minecraft:vex", "minecraft:witch", 
		                   "minecraft:ravager", "guardvillagers:guard"), 
		                   entry -> entry instanceof String);

		        MOBS_THAT_FLEE_FROM_INFECTED = BUILDER.comment("Mobs that will run from flesh entities")
		        .defineList("mobsThatFleeFromInfected", Lists.newArrayList("minecraft:villager", "minecraft:wandering_trader"), 
		                   entry -> entry instanceof String);
		BUILDER.pop();

		// MOB SETTINGS holds one subsection per incubator stage or mob and closes after the Flesh
		// Howler subsection.
		BUILDER.push("MOB SETTINGS");
		
		BUILDER.push("Embryo Incubator");
		
		// The default 10000 ticks is 500 seconds.
		TICKS_BEFORE_TRANSFORM = BUILDER
				.comment("The number of ticks before Incubator Embryo Phase to evolution (1 second = 20 ticks)")
				.defineInRange("ticksBeforeTransform", 10000, 1, Integer.MAX_VALUE);
		
		GERMINCUBSPAWNMOBS = BUILDER
				.comment("Number of mobs that can be spawned at one time Biogenesis Incubator")
				.defineInRange("Number Bio",
				2, 1, Integer.MAX_VALUE);
		
		// With the default batch size of 2, the cap of 8 equals four batches.
		MAX_MOBS_GERMSTAGE = BUILDER
				.comment("Maximum number of summoned mobs from Incubator Biogenesis stage")
				.defineInRange("maxMobsGermStageAllowed", 8, 1, Integer.MAX_VALUE);
		
		POINTS_AWARDED_GERM = BUILDER
		        .comment("Points add every minute Embryo")
		        .defineInRange("pointsAwardedEmbryo", 10, 1, Integer.MAX_VALUE);
		
		BUILDER.pop();
		
		// The Enlightenment defaults are larger than the Embryo ones: 3 per batch, a cap of 14 and
		// 25 points per minute.
		BUILDER.push("Enlightenment Incubator");
		
		AWARENESSINCUBSPAWNMOBS = BUILDER
				.comment("Number of mobs that can be spawned at one time Enlightenment Incubator")
				.defineInRange("Number Enlight",
						3, 1, Integer.MAX_VALUE);
		
		MAX_MOBS_AWERENESSSTAGE = BUILDER
				.comment("Maximum number of summoned mobs from Incubator Enlightenment stage")
				.defineInRange("maxMobsAwarenessStageAllowed", 14, 1, Integer.MAX_VALUE);

		// The default 6000 ticks is five minutes, and the next entry allows at most 2 by default.
		FLESH_HUNTER_THREE_SUMMON_INTERVAL = BUILDER
				.comment("Interval in ticks for summoning Flesh Hunter Three")
				.defineInRange("fleshHunterThreeSummonInterval", 6000, 1, Integer.MAX_VALUE);
		
		MAX_FLESH_HUNTER_THREE = BUILDER
				.comment("Maximum number of Flesh Hunter Three allowed")
				.defineInRange("maxFleshHunterThree", 2, 1, Integer.MAX_VALUE);
		
		POINTS_AWARDED_AWARENESS = BUILDER
		        .comment("Points add every minute")
		        .defineInRange("pointsAwardedAwareness", 25, 1, Integer.MAX_VALUE);
		
		BUILDER.pop();
		
		BUILDER.push("Flesh Dog");
		
		MAX_DOGS_ALLOWED = BUILDER
				.comment("Maximum number of dogs in a pack")
				.defineInRange("maxDogsAllowed", 4, 1, Integer.MAX_VALUE);

		BUILDER.pop();
		
		// Flesh Howler stays open while Flesh Hysterizer is pushed, so the Hysterizer entry ends
		// up nested inside the Flesh Howler table in the file.
		BUILDER.push("Flesh Howler");
		
		MIN_POINTS_FOR_SPAWNING = BUILDER
				.comment("Minimum points required to start spawning mobs").defineInRange("minPointsForSpawning",
						6000, 0, Integer.MAX_VALUE);
		
		BUILDER.push("Flesh Hysterizer");
		
		TRANSFORMATION_THRESHOLD = BUILDER
				.comment("Number of kills before transformation into Flesh Community").defineInRange("transformationThreshold",
		                7, 1, Integer.MAX_VALUE);
		
		// Returns to Flesh Howler, so numberOfMobsToSummon sits beside minPointsForSpawning rather
		// than under Flesh Hysterizer.
		BUILDER.pop();

		NUMBER_OF_MOBS_TO_SUMMON = BUILDER.comment("Number of mobs to summon each time")
				.defineInRange("numberOfMobsToSummon", 2, 1, Integer.MAX_VALUE);

		// Closes Flesh Howler; the next pop closes MOB SETTINGS.
		BUILDER.pop();
		
		BUILDER.pop();
		
		BUILDER.push("MOB TYPES");

		// The chained comments map some of the mod's ids to display names for people editing the
		// file; the germ-stage default holds eleven ids, all in the mod's own namespace.
		GERMS_STAGE_MOB_LIST = BUILDER.comment("List of entity types for Biogenesis Stage Mobs")
				.comment("plaquecreatureone = Flesh Mutant")
				.comment("bruteplaquecreatureone = Flesh Brute I")
				.comment("plaquecreaturebaseone = Flesh Distributor")
				.comment("plaquecontaminator = Flesh Infector")
				.comment("plaquecreaturetwo = Flesh Hunter I")
				.comment("plaquethreelegcreature = Flesh Hysterizer")
				.defineList("germsStageMobList",
				Arrays.asList(
						"the_flesh_that_hates:flesh_human", 
						"the_flesh_that_hates:flesh_villager",
						"the_flesh_that_hates:flesh_human_head" ,
						"the_flesh_that_hates:flesh_sheep", 
						"the_flesh_that_hates:flesh_pig", 
						"the_flesh_that_hates:flesh_cow",
						"the_flesh_that_hates:plaquecreatureone",
						"the_flesh_that_hates:flesh_dog",
						"the_flesh_that_hates:flesh_vindicator",
						"the_flesh_that_hates:flesh_pillager",
						"the_flesh_that_hates:bruteplaquecreatureone"),
				obj -> obj instanceof String);
		
		// Arrays.asList gives a fixed-size default, whereas the getter always copies into a
		// resizable ArrayList.
		AWARENESS_STAGE_MOB_LIST = BUILDER.comment("List of entity types for Enlightenment Stage Mobs")
				.defineList("awarenessStageMobList",
				Arrays.asList(
						"the_flesh_that_hates:plaquecreaturetwo", 
						"the_flesh_that_hates:plaquethreelegcreature",
						"the_flesh_that_hates:flesh_suffer", 
						"the_flesh_that_hates:flesh_boomer", 
						"the_flesh_that_hates:flesh_hunter_two", 
						"the_flesh_that_hates:flesh_howler"),
				obj -> obj instanceof String);
		
		BUILDER.pop();
		
		BUILDER.push("MOB SPAWN THRESHOLDS");
		
		BUILDER.pop();
		 
		// Among the boil entries, spawn rates are ticks with a floor of 20, points per minute have
		// a floor of 1, and destruction penalties have a floor of 0.
		BUILDER.push("BLOCK SETTINGS");
		
		FLESHBOILEVOLUTION = BUILDER
				.comment("Number of mobs absorbed for evolution")
				.defineInRange("Boil Evolution", 8, 1, Integer.MAX_VALUE);
		
		// 1200 ticks is 60 seconds; the second boil's 1600 ticks is 80 seconds.
		FLESH_BOIL_SPAWN_RATE = BUILDER
		        .comment("Rate at which mobs spawn from Flesh Boil block (in ticks)")
		        .defineInRange("fleshBoilSpawnRate", 1200, 20, Integer.MAX_VALUE);
		
		FLESH_BOIL_TWO_SPAWN_RATE = BUILDER
				.comment("Rate at which mobs spawn from Flesh Boil Phase Two block (in ticks)")
		        .defineInRange("fleshBoilTwoSpawnRate", 1600, 20, Integer.MAX_VALUE);
		
		// By default the second boil earns three times as much as the first, 15 against 5 points
		// per minute.
		FLESH_BOIL_POINTS = BUILDER
				.comment("How many points will be added per minute for Boil")
		        .defineInRange("fleshBoilPoints", 5, 1, Integer.MAX_VALUE);
		
		FLESH_BOIL_TWO_POINTS = BUILDER
				.comment("How many points will be added per minute for Boil Two")
		        .defineInRange("fleshBoilTwoPoints", 15, 1, Integer.MAX_VALUE);
		
		// The penalties of 25 and 50 equal five minutes of the first boil's default income and
		// just over three minutes of the second's.
		FLESH_BOIL_POINTS_REDUCE = BUILDER
				.comment("How many points will be reduced by destruction Boil")
		        .defineInRange("fleshBoilPointsReduce", 25, 0, Integer.MAX_VALUE);
		
		FLESH_BOIL_TWO_POINTS_REDUCE = BUILDER
				.comment("How many points will be reduced by destruction Boil Two")
		        .defineInRange("fleshBoilTwoPointsReduce", 50, 0, Integer.MAX_VALUE);
		
		BUILDER.pop();
		
		// BIOME SETTINGS stays open across BLOCK INFECTABILITY SETTINGS and BIOME SPAWNS, so both
		// nest under it.
		BUILDER.push("BIOME SETTINGS");

		ENABLE_FLESH_RENDER_BIOME = BUILDER.comment("Enable or disable the red fog")
				.define("enableFleshFog", true);
		
		ENABLE_RANDOM_FACTOR = BUILDER.comment("Enable or disable more haotic spread")
				.define("enableRandomFactor", false);

		// The key text "Subtract points for blocks:" has spaces and a trailing colon, so it can
		// only appear as a quoted key in the TOML file.
		SUBTRACTPOINTSFORDESTROYEDBLOCK = BUILDER
				.comment("Number of points deducted for a burned block")
				.defineInRange("Subtract points for blocks:", 1, 0, 
				Integer.MAX_VALUE);
		
		ENABLE_FLESH_BLOCK_SPREAD =  BUILDER.comment("Enable or disable Biome Spread")
				.define("enableFleshBlockSpread", true);

		ENABLE_STRUCTURES_SPAWN =  BUILDER.comment("Enable or disable the spawning of structures in Biome Spread")
				.define("enableStructuresSpawn", true);
		
		SPREAD_DURATION = BUILDER
		        .comment("Duration of the spread process")
		        .defineInRange("spreadDuration", 800, 0, Integer.MAX_VALUE);
		
		SPREAD_COOLDOWN = BUILDER
		        .comment("Cooldown time between spread processes")
		        .defineInRange("spreadCooldown", 300, 0, Integer.MAX_VALUE);

		// At 20 ticks per second, the default 15 is 0.75 seconds; the minimum is 1.
		BIOMESPREADSPEED = BUILDER.comment("Spread biome speed. Lower number - faster, higher - slower")
				.comment("20 ticks = 1 second").comment("Default:5")
				.defineInRange("Spread speed", 15, 1, Integer.MAX_VALUE);

		// The bare key "Range" is distinct only because it sits inside BIOME SETTINGS.
		MAXSPREADRANGE = BUILDER.comment("Max biome spread range").defineInRange("Range", 1500, 1,
				Integer.MAX_VALUE);

//BLOCK INFECTABLE
		BUILDER.push("BLOCK INFECTABILITY SETTINGS");
		
		// Each infectable list names its target flesh block in the comment and holds the ids it
		// may replace; entries must be Strings, but nothing checks that they exist.
		SAND_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Sand").defineList("Flesh Sand infectable Blocks", 
		Arrays.asList(
				"minecraft:sand",
				"minecraft:sandstone",
				"minecraft:sandstone_stairs",
				"minecraft:sandstone_slab",
				"minecraft:sandstone_wall",
				"minecraft:chiseled_sandstone",
				"minecraft:smooth_sandstone",
				"minecraft:smooth_sandstone_stairs",
				"minecraft:smooth_red_sandstone_slab",
				"minecraft:cut_sandstone",
				"minecraft:cut_sandstone_slab",
				"minecraft:red_sand",
				"minecraft:red_sandstone",
				"minecraft:red_sandstone_stairs",
				"minecraft:red_sandstone_slab",
				"minecraft:red_sandstone_wall",
				"minecraft:chiseled_red_sandstone",
				"minecraft:smooth_red_sandstone",
				"minecraft:smooth_red_sandstone_stairs",
				"minecraft:smooth_sandstone_slab",
				"minecraft:cut_red_sandstone",
				"minecraft:cut_red_sandstone_slab"
			
		),
		obj -> obj instanceof String); 

		// The plank defaults cover the planks and shape variants of each listed wood family.
		PLANK_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Plank").defineList("Flesh Plank infectable Blocks", 
		Arrays.asList(
			    "minecraft:oak_planks",
			    "minecraft:oak_stairs",
			    "minecraft:oak_slab",
			    "minecraft:oak_fence",
			    "minecraft:oak_fence_gate",
			    "minecraft:oak_trapdoor",
			    "minecraft:oak_pressure_plate",
			    "minecraft:spruce_planks",
			    "minecraft:spruce_stairs",
			    "minecraft:spruce_slab",
			    "minecraft:spruce_fence",
			    "minecraft:spruce_fence_gate",
			    "minecraft:spruce_trapdoor",
			    "minecraft:spruce_pressure_plate",
			    "minecraft:birch_planks",
			    "minecraft:birch_stairs",
			    "minecraft:birch_slab",
			    "minecraft:birch_fence",
			    "minecraft:birch_fence_gate",
			    "minecraft:birch_trapdoor",
			    "minecraft:birch_pressure_plate",
			    "minecraft:jungle_planks",
			    "minecraft:jungle_stairs",
			    "minecraft:jungle_slab",
			    "minecraft:jungle_fence",
			    "minecraft:jungle_fence_gate",
			    "minecraft:jungle_trapdoor",
			    "minecraft:jungle_pressure_plate",
			    "minecraft:acacia_planks",
			    "minecraft:acacia_stairs",
			    "minecraft:acacia_slab",
			    "minecraft:acacia_fence",
			    "minecraft:acacia_fence_gate",
			    "minecraft:acacia_trapdoor",
			    "minecraft:dark_oak_planks",
			    "minecraft:dark_oak_stairs",
			    "minecraft:dark_oak_slab",
			    "minecraft:dark_oak_fence",
			    "minecraft:dark_oak_fence_gate",
			    "minecraft:dark_oak_trapdoor",
			    "minecraft:mangrove_planks",
			    "minecraft:mangrove_stairs",
			    "minecraft:mangrove_slab",
			    "minecraft:mangrove_fence",
			    "minecraft:mangrove_fence_gate",
			    "minecraft:mangrove_trapdoor",
			    "minecraft:cherry_planks",
			    "minecraft:cherry_stairs",
			    "minecraft:cherry_slab",
			    "minecraft:cherry_fence",
			    "minecraft:cherry_fence_gate",
			    "minecraft:cherry_trapdoor",
			    "minecraft:bamboo_planks",
			    "minecraft:bamboo_stairs",
			    "minecraft:bamboo_slab",
			    "minecraft:bamboo_fence",
			    "minecraft:bamboo_fence_gate",
			    "minecraft:bamboo_trapdoor",
			    "minecraft:crimson_planks",
			    "minecraft:crimson_stairs",
			    "minecraft:crimson_slab",
			    "minecraft:crimson_fence",
			    "minecraft:crimson_fence_gate",
			    "minecraft:crimson_trapdoor",
			    "minecraft:warped_planks",
			    "minecraft:warped_stairs",
			    "minecraft:warped_slab",
			    "minecraft:warped_fence",
			    "minecraft:warped_fence_gate",
			    "minecraft:warped_trapdoor"
			
		),
		obj -> obj instanceof String);
		
		// An id may appear in more than one list; the brick and stone defaults both contain the
		// four infested stone-brick ids.
		BRICK_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Brick").defineList("Flesh Brick infectable Blocks",
				Arrays.asList(
					    "minecraft:stone_bricks",
					    "minecraft:cracked_stone_bricks",
					    "minecraft:stone_brick_stairs",
					    "minecraft:stone_brick_slab",
					    "minecraft:stone_brick_wall",
					    "minecraft:chiseled_stone_bricks",
					    "minecraft:mossy_stone_bricks",
					    "minecraft:mossy_stone_brick_stairs",
					    "minecraft:mossy_stone_brick_slab",
					    "minecraft:mossy_stone_brick_wall",
					    "minecraft:deepslate_bricks",
					    "minecraft:cracked_deepslate_bricks",
					    "minecraft:deepslate_brick_stairs",
					    "minecraft:deepslate_brick_slab",
					    "minecraft:deepslate_brick_wall",
					    "minecraft:chiseled_deepslate_bricks",
					    "minecraft:mossy_deepslate_bricks",
					    "minecraft:mossy_deepslate_brick_stairs",
					    "minecraft:mossy_deepslate_brick_slab",
					    "minecraft:mossy_deepslate_brick_wall",
					    "minecraft:bricks",
					    "minecraft:cracked_bricks",
					    "minecraft:brick_stairs",
					    "minecraft:brick_slab",
					    "minecraft:brick_wall",
					    "minecraft:chiseled_bricks",
					    "minecraft:mossy_bricks",
					    "minecraft:mossy_brick_stairs",
					    "minecraft:mossy_brick_slab",
					    "minecraft:mossy_brick_wall",
					    "minecraft:mud_bricks",
					    "minecraft:mud_brick_stairs",
					    "minecraft:mud_brick_slab",
					    "minecraft:mud_brick_wall",
					    "minecraft:chiseled_mud_bricks",
					    "minecraft:mossy_mud_bricks",
					    "minecraft:mossy_mud_brick_stairs",
					    "minecraft:mossy_mud_brick_slab",
					    "minecraft:mossy_mud_brick_wall",
					    "minecraft:prismarine_bricks",
					    "minecraft:prismarine_brick_stairs",
					    "minecraft:prismarine_brick_slab",
					    "minecraft:nether_bricks",
					    "minecraft:cracked_nether_bricks",
					    "minecraft:nether_brick_stairs",
					    "minecraft:nether_brick_slab",
					    "minecraft:nether_brick_wall",
					    "minecraft:chiseled_nether_bricks",
					    "minecraft:mossy_nether_bricks",
					    "minecraft:mossy_nether_brick_stairs",
					    "minecraft:mossy_nether_brick_slab",
					    "minecraft:mossy_nether_brick_wall",
					    "minecraft:polished_blackstone_bricks",
					    "minecraft:cracked_polished_blackstone_bricks",
					    "minecraft:polished_blackstone_brick_stairs",
					    "minecraft:polished_blackstone_brick_slab",
					    "minecraft:polished_blackstone_brick_wall",
					    "minecraft:chiseled_polished_blackstone_bricks",
					    "minecraft:mossy_polished_blackstone_bricks",
					    "minecraft:mossy_polished_blackstone_brick_stairs",
					    "minecraft:mossy_polished_blackstone_brick_slab",
					    "minecraft:mossy_polished_blackstone_brick_wall",
					    "minecraft:mossy_nether_brick_wall",
					    "minecraft:end_stone_bricks",
					    "minecraft:cracked_end_stone_bricks",
					    "minecraft:end_stone_brick_stairs",
					    "minecraft:end_stone_brick_slab",
					    "minecraft:end_stone_brick_wall",
					    "minecraft:chiseled_end_stone_bricks",
					    "minecraft:mossy_end_stone_bricks",
					    "minecraft:mossy_end_stone_brick_stairs",
					    "minecraft:mossy_end_stone_brick_slab",
					    "minecraft:mossy_end_stone_brick_wall",
					    "minecraft:quartz_bricks",
					    "minecraft:infested_stone_bricks",
					    "minecraft:infested_mossy_stone_bricks",
					    "minecraft:infested_cracked_stone_bricks",
					    "minecraft:infested_chiseled_stone_bricks"
					
				),
				obj -> obj instanceof String);
		
		STONE_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Cobblestone").defineList("Flesh Cobblestone infectable Blocks", 
				Arrays.asList(
					    "minecraft:stone",
					    "minecraft:stone_stairs",
					    "minecraft:stone_slab",
					    "minecraft:stone_pressure_plate",
					    "minecraft:stone_button",
					    "minecraft:cobblestone",
					    "minecraft:cobblestone_stairs",
					    "minecraft:cobblestone_slab",
					    "minecraft:cobblestone_wall",
					    "minecraft:mossy_cobblestone",
					    "minecraft:mossy_cobblestone_stairs",
					    "minecraft:mossy_cobblestone_slab",
					    "minecraft:mossy_cobblestone_wall",
					    "minecraft:infested_stone",
					    "minecraft:infested_cobblestone",
					    "minecraft:infested_stone_bricks",
					    "minecraft:infested_mossy_stone_bricks",
					    "minecraft:infested_cracked_stone_bricks",
					    "minecraft:infested_chiseled_stone_bricks"
				
				),
				obj -> obj instanceof String);
		
		LOG_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Log").defineList("Flesh Log infectable Blocks", 
				Arrays.asList(
					    "minecraft:oak_log",
					    "minecraft:stripped_oak_log",
					    "minecraft:spruce_log",
					    "minecraft:stripped_spruce_log",
					    "minecraft:birch_log",
					    "minecraft:stripped_birch_log",
					    "minecraft:jungle_log",
					    "minecraft:stripped_jungle_log",
					    "minecraft:acacia_log",
					    "minecraft:stripped_acacia_log",
					    "minecraft:dark_oak_log",
					    "minecraft:stripped_dark_oak_log",
					    "minecraft:mangrove_log",
					    "minecraft:stripped_mangrove_log",
					    "minecraft:cherry_log",
					    "minecraft:stripped_cherry_log",
					    "minecraft:tag_stripped_logs"
					
				),
				obj -> obj instanceof String);
		
		LEAVES_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Leaves").defineList("Flesh Leaves infectable Blocks", 
				Arrays.asList(
					    "minecraft:oak_leaves",
					    "minecraft:spruce_leaves",
					    "minecraft:birch_leaves",
					    "minecraft:jungle_leaves",
					    "minecraft:acacia_leaves",
					    "minecraft:dark_oak_leaves",
					    "minecraft:mangrove_leaves",
					    "minecraft:cherry_leaves",
					    "minecraft:azalea_leaves",
					    "minecraft:flowering_azalea_leaves"
					
				),
				obj -> obj instanceof String);
		
		// Fluids are named by id as well: water and flowing water by default.
		LIQUID_INFECTABLE = BUILDER.comment("Pus").defineList("Pus infectable liquid",
				Arrays.asList("minecraft:water", "minecraft:flowing_water"), obj -> obj instanceof String);

		NON_INFECTABLE_BLOCKS = BUILDER.comment("Non-Infectable Blocks")
				.comment("This will only apply to blocks that replace blocks from hardness level")
				.comment("It is highly discouraged to remove blocks: \"minecraft:air\", \"minecraft:cave_air\", \"minecraft:void_air\"")
				.defineList("nonInfectableBlocks", 				
				Arrays.asList(
						"minecraft:air", 
						"minecraft:cave_air",
						"minecraft:void_air", 
						"minecraft:water", 
						"minecraft:lava"),
				obj -> obj instanceof String );
		// Closes BLOCK INFECTABILITY SETTINGS and returns to BIOME SETTINGS.
		BUILDER.pop();
	
		// Pushed while BIOME SETTINGS is still open, so these spawn entries live under BIOME
		// SETTINGS and then BIOME SPAWNS.
		BUILDER.push("BIOME SPAWNS");
		// Biome spawn settings
		BUILDER.comment(
				"This is where random ticks at blocks are used. In simple terms - the higher the number, the slower.The lower the number, the faster");
		// Of the three chances, the awareness-germ default of 5000 is the lowest number; the other
		// two default to 7000.
		MOB_SPAWN_CHANCE_GERM = BUILDER.comment("Spawn chance for Embryo Phase Mobs")
				.defineInRange("mobSpawnChanceGerm", 7000, 0, Integer.MAX_VALUE);
		MOB_SPAWN_CHANCE_AWARENESS_GERM = BUILDER.comment("Spawn chance for Awareness Embryo Phase Mobs")
				.defineInRange("mobSpawnChanceAwarenessGerm", 5000, 0, Integer.MAX_VALUE);
		MOB_SPAWN_CHANCE_AWARENESS = BUILDER.comment("Spawn chance for Biogenesis Phase Mobs")
				.defineInRange("mobSpawnChanceAwareness", 7000, 0, Integer.MAX_VALUE);
		
		ENABLE_VEGETATION_BLOCK = BUILDER.comment("Enable spawning of random vegetation block, like grass or something like that")
				.define("enableVegetationBlock", true);

		ENABLE_FLESH_TERNS = BUILDER.comment("Enable spawning of Flesh Terns")
				.define("enableFleshTerns", true);

		ENABLE_FLESH_SPIKES = BUILDER.comment("Enable spawning of Flesh Spikes")
				.define("enableFleshSpikes", true);

		ENABLE_FLESH_BOIL = BUILDER.comment("Enable spawning of Flesh Boil")
				.define("enableFleshBoil", true);

		ENABLE_GERM_STAGE_MOB_SPAWN = BUILDER.comment("Enable spawning Flesh mobs")
				.define("enableGermStageMobSpawn", true);

		// Closes BIOME SPAWNS; the pop after it closes BIOME SETTINGS and leaves the path at the
		// root.
		BUILDER.pop();

		BUILDER.pop();

		// The pushes and pops above balance, so build runs with the path back at the root; it must
		// stay last, after every define that SPEC should include.
		SPEC = BUILDER.build();
	}

}
