/*
 * Declares the mod's settings as Forge config entries and hands their values to the rest of the
 * program. The static initializer walks one shared builder through nested push and pop calls. For
 * each entry it gives a key, a default, an allowed range or element check, and the comment written
 * to the file, then freezes everything into SPEC. A second, separate builder is passed to the
 * nested DataGen constructor; it defines the loot-table lists and comes back, paired with its own
 * spec, as DATAGEN and DATAGEN_SPEC. Other code reads values from the public fields or through the
 * static getters over the private ones. loadConfig binds a spec to a file on disk, and the values
 * mean something only once their spec has been bound to loaded data that way.
 */
package net.mcreator.thefleshthathates.FConfig;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

/**
 * Every entry is a static final handle assigned in one static initializer. The whole spec is
 * therefore built the first time any member of the class is touched, and no handle can be
 * reassigned afterwards.
 */
public class TFTHConfiguration {
    /**
     * Shared builder for the main spec. It is public, but a definition only becomes part of SPEC
     * if it happens before the build call at the end of the static block. The order of push,
     * comment and define calls on it decides each entry's section path and file comment.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * Spec holding every entry defined on BUILDER. It is assigned last in the static block so that
     * all the values declared before it are included.
     */
    public static final ForgeConfigSpec SPEC;
    /**
     * Loot-table holder produced by the second builder's configure call; its fields are the
     * per-mob drop lists.
     */
    public static final DataGen DATAGEN;
    /**
     * Spec that goes with DATAGEN. It is built from its own builder, so it is a different object
     * from SPEC and is bound to whatever file it is passed with to loadConfig.
     */
    public static final ForgeConfigSpec DATAGEN_SPEC;
    /**
     * The private entries from here on are read only through the static getters further down. Each
     * getter calls get() on its handle, so callers see the value held by the loaded config at the
     * time of the call.
     */
    private static final ForgeConfigSpec.IntValue TICKS_BEFORE_TRANSFORM;
    private static final ForgeConfigSpec.IntValue MAX_DOGS_ALLOWED;
    private static final ForgeConfigSpec.IntValue MAX_MOBS_GERMSTAGE;
    private static final ForgeConfigSpec.IntValue MAX_MOBS_AWERENESSSTAGE;
    private static final ForgeConfigSpec.IntValue GERMINCUBNOTSPAWN;
    private static final ForgeConfigSpec.BooleanValue ENABLE_INCUBATOR_SPAWN;
    private static final ForgeConfigSpec.DoubleValue FETAL_STAGE_DAMAGE_REDUCTION;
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
     * List entries hold registry id strings. The element check in each defineList accepts any
     * String object, so it does not tell whether an id names a real block or entity.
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
    private static final ForgeConfigSpec.IntValue INCUBATOR_SPAWN_X_RANDOM_RANGE;
    private static final ForgeConfigSpec.IntValue INCUBATOR_SPAWN_X_OFFSET;
    private static final ForgeConfigSpec.IntValue INCUBATOR_SPAWN_Z_RANDOM_RANGE;
    private static final ForgeConfigSpec.IntValue INCUBATOR_SPAWN_Z_OFFSET;
    private static final ForgeConfigSpec.IntValue INCUBTONEXTRANGESPAWN;
    private static final ForgeConfigSpec.IntValue MIN_POINTS_FOR_SPAWNING;
    private static final ForgeConfigSpec.IntValue NUMBER_OF_MOBS_TO_SUMMON;
    /**
     * These three chances are keyed by the fixed numbers 3000, 1500 and 500. The thresholds they
     * pair with by name are separate, configurable entries, so raising a threshold leaves the
     * chance key names and getter names unchanged.
     */
    private static final ForgeConfigSpec.DoubleValue SPAWN_CHANCE_AT_3000_POINTS;
    private static final ForgeConfigSpec.DoubleValue SPAWN_CHANCE_AT_1500_POINTS;
    private static final ForgeConfigSpec.DoubleValue SPAWN_CHANCE_AT_500_POINTS;
    private static final ForgeConfigSpec.IntValue POINTS_THRESHOLD_HIGH;
    private static final ForgeConfigSpec.IntValue POINTS_THRESHOLD_MEDIUM;
    private static final ForgeConfigSpec.IntValue POINTS_THRESHOLD_LOW;
    private static final ForgeConfigSpec.IntValue INCUBATOR_TIME_SPAWN;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> MOBS_THAT_ATTACK_INFECTED;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ULTRA_LIST_ATTACK_INFECTED;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> ID_ATTACK_INFECTED;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> MOBS_THAT_FLEE_FROM_INFECTED;
    private static final ForgeConfigSpec.ConfigValue<List<? extends String>> SUPER_FLEE_FROM_INFECTED;
    /**
     * Public list entries like this one can be read straight from the field with get(). The
     * copying getters lower down wrap only some of them in a fresh ArrayList.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> BLACKLIST_MOBS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SUPER_BLACKLIST_MOBS;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> MOD_MOBS_NON_ATTACK_LIST;
    private static final ForgeConfigSpec.IntValue MOB_SPAWN_CHANCE_GERM;
    private static final ForgeConfigSpec.IntValue MOB_SPAWN_CHANCE_AWARENESS_GERM;
    private static final ForgeConfigSpec.IntValue MOB_SPAWN_CHANCE_AWARENESS;
    private static final ForgeConfigSpec.BooleanValue ENABLE_VEGETATION_BLOCK;
    private static final ForgeConfigSpec.BooleanValue ENABLE_FLESH_TERNS;
    private static final ForgeConfigSpec.BooleanValue ENABLE_FLESH_SPIKES;
    private static final ForgeConfigSpec.BooleanValue ENABLE_FLESH_BOIL;
    private static final ForgeConfigSpec.BooleanValue ENABLE_GERM_STAGE_MOB_SPAWN;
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
    private static final ForgeConfigSpec.IntValue FLESH_BOIL_SPAWN_RATE;
    private static final ForgeConfigSpec.IntValue FLESH_BOIL_POINTS;
    private static final ForgeConfigSpec.IntValue FLESH_BOIL_TWO_POINTS;
    private static final ForgeConfigSpec.IntValue FLESH_BOIL_TWO_SPAWN_RATE;
    private static final ForgeConfigSpec.IntValue FLESH_BOIL_POINTS_REDUCE;
    private static final ForgeConfigSpec.IntValue FLESH_BOIL_TWO_POINTS_REDUCE;
    private static final ForgeConfigSpec.BooleanValue ENABLE_FLESH_JUSTICE_SPAWN;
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
     * Public handle bounded below by zero; it is only reachable through the field.
     */
    public static final ForgeConfigSpec.IntValue NUMBEROFBLOCKS;
    /**
     * One list per flesh mob type, naming the entity ids it may come from. Most defaults in the
     * infection section are empty lists, so those entries hold nothing until a user adds ids to
     * the file.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_HUMAN_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_SHEEP_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_COW_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_PIG_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_DOG_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_VINDICATOR_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_PILLAGER_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_VILLAGER_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_INFECTOR_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_BRUTE_I_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_MUTANT_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_HUNTER_I_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_HUNTER_II_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_HYSTERIZER_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_BOOMER_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_SUFFER_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_HOWLER_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_SERVANT_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_UNSEEN_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_COMMUNITY_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_FLESH_HUMAN_HEAD_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_EMBRYO_INCUBATOR_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> SPAWN_BIOGENESIS_INCUBATOR_FROM;
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> NO_SPAWN_FLESH_PIECE_FROM;
    /**
     * Formula entries are single strings whose inner format the spec does not check. define with a
     * String default only requires the stored value to be a String, so a malformed formula still
     * passes validation and is left to whatever parses it.
     */
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_PIECE_CALCULATION;
    public static final ForgeConfigSpec.ConfigValue<String> ENTITY_POINTS_CALCULATION;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_ENTITY_POINTS_CALCULATION;
    public static final ForgeConfigSpec.ConfigValue<String> DESPAWNED_FLESH_ENTITY_POINTS_CALCULATION;
    public static final ForgeConfigSpec.ConfigValue<String> EFFECT_KILL_POINTS_CALCULATION;
    /**
     * Attribute strings take the form Key:Value joined by a pipe, for example
     * MaxHealth:25|AttackDamage:6|Armor:0. As with the formula strings, only the String type is
     * validated.
     */
    public static final ForgeConfigSpec.ConfigValue<String> DOG_STATS;
    /**
     * The three global modifiers are defined with the double overload of defineInRange, so the
     * objects stored here are DoubleValue instances held through the wider ConfigValue<Double>
     * type. Zero is allowed, and the only upper bound is Double.MAX_VALUE.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> GLOBAL_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> GLOBAL_HEALTH;
    public static final ForgeConfigSpec.ConfigValue<Double> GLOBAL_ARMOR;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_HUMAN_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_SHEEP_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_COW_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_PIG_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_PIECE_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_VILLAGER_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> BRUTEPLAQUECREATUREONE_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> PLAQUECONTAMINATOR_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> PLAQUECREATUREONE_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> PLAQUECREATURETWO_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> PLAQUETHREELEGCREATURE_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_COMMUNITY_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> PLAQUEINCUBATORONE_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> PLAQUEINCUBATORSTART_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_VINDICATOR_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_HUMAN_HEAD_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_SUFFER_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_BOOMER_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_HUNTER_TWO_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_SERVANT_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_JUSTICE_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_HUNTER_THREE_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_COCOON_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_PILLAGER_STATS;
    public static final ForgeConfigSpec.ConfigValue<String> FLESH_HOWLER_STATS;
    /**
     * The per-stage fire multipliers are a separate set from the single private fire multiplier
     * defined in the global section. Both exist side by side, each with its own key and default.
     */
    public static final ForgeConfigSpec.DoubleValue FETAL_STAGE_FIRE_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue GERM_STAGE_FIRE_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue AWARENESS_STAGE_FIRE_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue GROWTH_STAGE_FIRE_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue SYNTHESIS_STAGE_FIRE_DAMAGE_MULTIPLIER;
    public static final ForgeConfigSpec.DoubleValue EPITASIS_STAGE_FIRE_DAMAGE_MULTIPLIER;
    /**
     * Per-stage Flesh Justice spawn chances. Each is bounded to 0.0 through 1.0 and written as a
     * fraction, so 0.05 stands for 5%.
     */
    public static final ForgeConfigSpec.DoubleValue FETAL_STAGE_JUSTICE_SPAWN_CHANCE;
    public static final ForgeConfigSpec.DoubleValue GERM_STAGE_JUSTICE_SPAWN_CHANCE;
    public static final ForgeConfigSpec.DoubleValue AWARENESS_STAGE_JUSTICE_SPAWN_CHANCE;
    public static final ForgeConfigSpec.DoubleValue GROWTH_STAGE_JUSTICE_SPAWN_CHANCE;
    public static final ForgeConfigSpec.DoubleValue SYNTHESIS_STAGE_JUSTICE_SPAWN_CHANCE;
    public static final ForgeConfigSpec.DoubleValue EPITASIS_STAGE_JUSTICE_SPAWN_CHANCE;
    /**
     * Hardness-related thresholds stored as doubles. Their upper bound is Float.MAX_VALUE widened
     * to double, and their lower bound is the int 0 widened to 0.0.
     */
    public static final ForgeConfigSpec.DoubleValue BLOCK_EXPLOSION_RESISTANCE_THRESHOLD;
    public static final ForgeConfigSpec.DoubleValue TUMOR_MIN_EXPLOSION_RESISTANCE;
    public static final ForgeConfigSpec.DoubleValue TUMOR_MAX_EXPLOSION_RESISTANCE;
    public static final ForgeConfigSpec.IntValue GERMOB_REPLICATION_COUNT;
    public static final ForgeConfigSpec.IntValue MIN_POINTS_FOR_REPLICATION;
    /**
     * Holds dimension ids such as minecraft:the_nether, not entity or block ids.
     */
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> INCUBATOR_DIMENSION_BLACKLIST;
    public static final ForgeConfigSpec.BooleanValue ATTACK_FISH;
    /**
     * A double even though it describes a distance. Its default, the int literal 80, is widened to
     * 80.0 because the bounds passed alongside it are doubles.
     */
    public static final ForgeConfigSpec.DoubleValue PLAYER_SPAWNPOINTS_NOT_SPAWN;
    public static final ForgeConfigSpec.IntValue REPLICATION_COOLDOWN_SECONDS;
    public static final ForgeConfigSpec.IntValue DESPAWN_TIMER_SECONDS;
    public static final ForgeConfigSpec.IntValue MAX_EMBRYO_MOBS;
    public static final ForgeConfigSpec.IntValue MAX_ENLIGHTED_MOBS;
    /**
     * Despawn priorities per mob type. Several types share the same default number, and no rule
     * here orders mobs that have equal priority.
     */
    public static final ForgeConfigSpec.IntValue FLESH_INFECTOR_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_HUMAN_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_PILLAGER_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_SHEEP_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_COW_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_PIG_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_VILLAGER_PRIORITY;
    public static final ForgeConfigSpec.IntValue BRUTEPLAQUECREATUREONE_PRIORITY;
    public static final ForgeConfigSpec.IntValue PLAQUECREATUREONE_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_VINDICATOR_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_DOG_PRIORITY;
    public static final ForgeConfigSpec.IntValue PLAQUECREATURETWO_PRIORITY;
    public static final ForgeConfigSpec.IntValue PLAQUETHREELEGCREATURE_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_SUFFER_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_BOOMER_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_HUNTER_TWO_PRIORITY;
    public static final ForgeConfigSpec.IntValue FLESH_HOWLER_PRIORITY;

    static {
        // A comment given before a push attaches to the section that push opens. These two lines
        // therefore become the heading text of the GLOBAL THINGS section rather than of any single
        // value.
        BUILDER.comment("GENERAL SETTINGS FOR THE FLESH THAT HATES MOD");
        BUILDER.comment("1 second = 20 ticks");

        // GENERAL CONF
        BUILDER.push("GLOBAL THINGS");
        // Each value's comment calls are chained on the builder right before its define call. That
        // define consumes them and writes them above the key in the file; define with a boolean
        // default makes this a BooleanValue.
        ENABLE_INCUBATOR_SPAWN = BUILDER.comment("Enable or disable Incubator spawning")
                .comment("Default values: true")
                .define("enableIncubatorSpawn", true);

        // defineList takes the default list and an element check. Any element that is not a String
        // fails the check when the file is validated against the spec.
        INCUBATOR_DIMENSION_BLACKLIST = BUILDER.comment("List of dimension IDs where incubators should not spawn.")
                .defineList("Incubator Dimension Blacklist", Lists.newArrayList("minecraft:the_nether", "minecraft:the_end"), o -> o instanceof String);

        // Both bounds are inclusive, so 0.0 and 10000.0 are accepted as they are, and anything
        // outside them is flagged during validation.
        PLAYER_SPAWNPOINTS_NOT_SPAWN = BUILDER.comment("Minimum distance from a player's respawn point where incubators cannot spawn.")
                .defineInRange("spawnpoint do not spawn",80, 0.0, 10000.0);

        // INCUB
        INCUBATOR_TIME_SPAWN = BUILDER.comment("Time (in ticks) after which the incubator will first emerge")
                .comment("Default values: 1800 (20 seconds)")
                .defineInRange("incubatorSleepTime", 1800, 0, Integer.MAX_VALUE);

        // The lower bound of 1 keeps this delay positive. The first-emergence delay defined just
        // above has a range that starts at zero.
        GERMINCUBNOTSPAWN = BUILDER.comment("Time after killing Incubator until next appearance")
                .comment("Default values: 18000 (5 minutes)")
                .defineInRange("ticksBeforeNextSpawn", 18000, 1, Integer.MAX_VALUE);

        // Minimum spacing between incubators, bounded below by 1 with no upper limit beyond
        // Integer.MAX_VALUE.
        INCUBTONEXTRANGESPAWN = BUILDER.comment("Minimum distance between incubators")
                .comment("Default values: 2000")
                .defineInRange("distancebetweenincubators", 2000, 1, Integer.MAX_VALUE);

        // The X and Z random ranges are bounded below by 1, while their fixed offsets may be 0.
        // Once validated, each axis therefore has a nonzero random span but may have no fixed
        // shift.
        INCUBATOR_SPAWN_X_RANDOM_RANGE = BUILDER.comment("Random range for X coordinate offset for Incubator Spawn")
                .comment("Default values: 200")
                .defineInRange("incubatorSpawnXRandomRange", 200, 1, Integer.MAX_VALUE);

        // X and Z offsets are separate entries with the same default and range, so the two axes
        // can be tuned independently.
        INCUBATOR_SPAWN_X_OFFSET = BUILDER.comment("Fixed offset for X coordinate for Incubator Spawn")
                .comment("Default values: 150")
                .defineInRange("incubatorSpawnXOffset", 150, 0, Integer.MAX_VALUE);

        INCUBATOR_SPAWN_Z_RANDOM_RANGE = BUILDER.comment("Random range for Z coordinate offset for Incubator Spawn")
                .comment("Default values: 200")
                .defineInRange("incubatorSpawnZRandomRange", 200, 1, Integer.MAX_VALUE);

        INCUBATOR_SPAWN_Z_OFFSET = BUILDER.comment("Fixed offset for Z coordinate for Incubator Spawn")
                .comment("Default values: 150")
                .defineInRange("incubatorSpawnZOffset", 150, 0, Integer.MAX_VALUE);

        // The lower bound of 20 ticks is one second at the rate stated in the header comment. The
        // default of 1400 ticks works out to 1400 / 20 = 70 seconds.
        SPAWN_INTERVAL = BUILDER.comment("Interval in ticks for spawning entities near incubators")
                .comment("Default values: 1400")
                .defineInRange("spawnInterval", 1400, 20, Integer.MAX_VALUE);

        // Accepts 0.0 up to 100000.0. Going by the comment above, 2.0 doubles fire damage, so 3
        // points of fire damage would become 6.
        FIRE_DAMAGE_MULTIPLIER = BUILDER.comment("Damage multiplier for Flesh Mobs when on fire")
                .comment("2.0 = 2x fire damage, 100.0 = 100x fire damage")
                .comment("Default values: 2.0")
                .defineInRange("fireDamageMultiplier", 2.0, 0.0, 100000.0);



        // Sub-section nested inside GLOBAL THINGS. The six stage factors below are each fractions
        // between 0.0 and 1.0, and the getters hand them out as floats.
        BUILDER.push("DAMAGE REDUCTION PER PHASE");

        // The default is the int literal 0, widened to 0.0 by the double overload of
        // defineInRange, so this handle is a DoubleValue like its siblings.
        FETAL_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Embryo Phase")
                .comment("0 = 0%, 0.25 = 25% and etc.")
                .comment("Default value = 0.00")
                .defineInRange("fetalStageDamageReduction", 0, 0.0, 1.0); // 0%

        // Defaults rise stage by stage: 0.0, 0.10, 0.25, 0.50, 0.75 and 1.0. Nothing in the spec
        // forces a later stage to be at least as high as an earlier one.
        GERM_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Embryo Phase")
                .comment("0.10 = 10%, 0.25 = 25% and etc.")
                .comment("Default value = 0.10")
                .defineInRange("germStageDamageReduction", 0.10, 0.0, 1.0); // 10%

        AWARENESS_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Biogenesis Phase")
                .comment("Default value = 0.25")
                .defineInRange("awarenessStageDamageReduction", 0.25, 0.0, 1.0); // 25%

        GROWTH_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Enlightenment Phase")
                .comment("Default value = 0.50")
                .defineInRange("growthStageDamageReduction", 0.50, 0.0, 1.0); // 50%

        SYNTHESIS_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Synthesis Stage")
                .comment("Default value = 0.75")
                .defineInRange("synthesisStageDamageReduction", 0.75, 0.0, 1.0); // 75%

        // Top of the range. The int literal 1 is widened to 1.0, which in the percentage notation
        // used above stands for 100%.
        EPITASIS_STAGE_DAMAGE_REDUCTION = BUILDER.comment("Damage reduction factor for Epikulmination Phase")
                .comment("Default value = 1.00")
                .defineInRange("epitasisStageDamageReduction", 1, 0.0, 1.0); // 100%

        BUILDER.pop();

        // Second sub-section inside GLOBAL THINGS, holding five heal fractions.
        BUILDER.push("PERCENTAGE PHASE HEALING");
        // These comments come after the push, so they do not label the section heading the way a
        // comment placed before a push does. They become pending text for the next value defined.
        BUILDER.comment("Percent healing every 6 seconds");
        BUILDER.comment("They can healing only on flesh blocks");

        // Heal fractions rise by 0.05 per stage, from 0.05 here to 0.25 for the last stage, and
        // each is capped at 1.0 by its range.
        GERM_STAGE_HEAL_PERCENT = BUILDER.comment("Heal percent for Embryo Phase")
                .comment("5%")
                .comment("Default values: 0.05")
                .defineInRange("germStageHealPercent", 0.05, 0.0, 1.0); // 5%

        AWARENESS_STAGE_HEAL_PERCENT = BUILDER.comment("Heal percent for Biogenesis Phase")
                .comment("10%")
                .comment("Default values: 0.1")
                .defineInRange("awarenessStageHealPercent", 0.1, 0.0, 1.0); // 10%

        GROWTH_STAGE_HEAL_PERCENT = BUILDER.comment("Heal percent for Enlightenment Phase")
                .comment("15%")
                .comment("Default values: 0.15")
                .defineInRange("growthStageHealPercent", 0.15, 0.0, 1.0); // 15%

        SYNTHESIS_STAGE_HEAL_PERCENT = BUILDER.comment("Heal percent for Synthesis Stage")
                .comment("20%")
                .comment("Default values: 0.2")
                .defineInRange("synthesisStageHealPercent", 0.2, 0.0, 1.0); // 20%

        EPITASIS_STAGE_HEAL_PERCENT = BUILDER.comment("Heal percent for Epikulmination Phase")
                .comment("25%")
                .comment("Default values: 0.25")
                .defineInRange("epitasisStageHealPercent", 0.25, 0.0, 1.0); // 25%

        BUILDER.pop();

        // The three thresholds are only bounded below by zero. Nothing in the spec requires high
        // to exceed medium or medium to exceed low, so a file can hold them in any order.
        POINTS_THRESHOLD_HIGH = BUILDER.comment("Points threshold for high spawn chance")
                .comment("Default values: 3000")
                .defineInRange("pointsThresholdHigh", 3000, 0, Integer.MAX_VALUE);

        POINTS_THRESHOLD_MEDIUM = BUILDER.comment("Points threshold for medium spawn chance")
                .comment("Default values: 1500")
                .defineInRange("pointsThresholdMedium", 1500, 0, Integer.MAX_VALUE);

        POINTS_THRESHOLD_LOW = BUILDER.comment("Points threshold for low spawn chance")
                .comment("Default values: 500")
                .defineInRange("pointsThresholdLow", 500, 0, Integer.MAX_VALUE);

        // Chance values are fractions from 0.0 to 1.0. Their defaults of 1.0, 0.8 and 0.6 pair
        // with the default thresholds of 3000, 1500 and 500.
        SPAWN_CHANCE_AT_3000_POINTS = BUILDER.comment("Chance for the highest number of points")
                .comment("Default values: 1.0")
                .defineInRange("spawnChanceAt3000Points", 1.0, 0.0, 1.0);

        SPAWN_CHANCE_AT_1500_POINTS = BUILDER.comment("Chance for the average number of points")
                .comment("Default values: 0.8")
                .defineInRange("spawnChanceAt1500Points", 0.8, 0.0, 1.0);

        SPAWN_CHANCE_AT_500_POINTS = BUILDER.comment("Chance of a low number of points")
                .comment("Default values: 0.6")
                .defineInRange("spawnChanceAt500Points", 0.6, 0.0, 1.0);

        // Per-mob point thresholds, still nested inside GLOBAL THINGS. All are integers from zero
        // upward, and the Flesh Infector's default of 0 is the lowest value the range allows.
        BUILDER.push("FLESH MOBS POINTS SPAWN");
        BUILDER.comment("Spawn thresholds for each entity type");
        // Users see these keys, not the field names. For example, Flesh Infector threshold is
        // stored in PLAQUECONTAMINATOR_THRESHOLD and Flesh Hunter I Threshold in
        // PLAQUECREATURETWO_THRESHOLD.
        PLAQUECONTAMINATOR_THRESHOLD = BUILDER
                .comment("Default values: 0")
                .defineInRange("Flesh Infector threshold", 0, 0, Integer.MAX_VALUE);
        FLESH_HUMAN_THRESHOLD = BUILDER
                .comment("Default values: 300")
                .defineInRange("Flesh Human Threshold", 300, 0, Integer.MAX_VALUE);
        FLESH_PILLAGER_THRESHOLD = BUILDER
                .comment("Default values: 500")
                .defineInRange("Flesh Pillager Threshold", 500, 0, Integer.MAX_VALUE);
        FLESH_SERVANT_THRESHOLD = BUILDER
                .comment("Default values: 450")
                .defineInRange("Flesh ServantThreshold", 450, 0, Integer.MAX_VALUE);
        FLESH_SHEEP_THRESHOLD = BUILDER
                .comment("Default values: 300")
                .defineInRange("Flesh Sheep Threshold", 300, 0, Integer.MAX_VALUE);
        FLESH_COW_THRESHOLD = BUILDER
                .comment("Default values: 300")
                .defineInRange("Flesh CowThreshold", 300, 0, Integer.MAX_VALUE);
        FLESH_PIG_THRESHOLD = BUILDER
                .comment("Default values: 300")
                .defineInRange("Flesh PigThreshold", 300, 0, Integer.MAX_VALUE);
        FLESH_VILLAGER_THRESHOLD = BUILDER
                .comment("Default values: 300")
                .defineInRange("Flesh Villager Threshold", 300, 0, Integer.MAX_VALUE);
        // Brute and Mutant share 650. Together with the Human Head at 1000, they form the top of
        // the Embryo-stage defaults, which otherwise sit between 0 and 900.
        BRUTEPLAQUECREATUREONE_THRESHOLD = BUILDER
                .comment("Default values: 650")
                .defineInRange("Flesh Brute Threshold", 650, 0, Integer.MAX_VALUE);
        PLAQUECREATUREONE_THRESHOLD = BUILDER
                .comment("Default values: 650")
                .defineInRange("Flesh Mutant Threshold", 650, 0, Integer.MAX_VALUE);
        FLESH_HUMAN_HEAD_THRESHOLD = BUILDER
                .comment("Default values: 1000")
                .defineInRange("Flesh Human Head Threshold", 1000, 0, Integer.MAX_VALUE);
        FLESH_VINDICATOR_THRESHOLD = BUILDER
                .comment("Default values: 700")
                .defineInRange("Flesh Vindicator Threshold", 700, 0, Integer.MAX_VALUE);
        FLESH_DOG_THRESHOLD = BUILDER
                .comment("Default values: 900")
                .defineInRange("Flesh Dog Threshold", 900, 0, Integer.MAX_VALUE);
        // Hunter I, Hysterizer, Boomer, Hunter II and Howler all default to 3000, with Suffer at
        // 3500. That is well above the Embryo-stage types listed before them.
        PLAQUECREATURETWO_THRESHOLD = BUILDER
                .comment("Default values: 3000")
                .defineInRange("Flesh Hunter I Threshold", 3000, 0, Integer.MAX_VALUE);
        PLAQUETHREELEGCREATURE_THRESHOLD = BUILDER
                .comment("Default values: 3000")
                .defineInRange("Flesh Hysterizer Threshold", 3000, 0, Integer.MAX_VALUE);
        FLESH_SUFFER_THRESHOLD = BUILDER
                .comment("Default values: 3500")
                .defineInRange("Flesh Suffer Threshold", 3500, 0, Integer.MAX_VALUE);
        FLESH_BOOMER_THRESHOLD = BUILDER
                .comment("Default values: 3000")
                .defineInRange("Flesh Boomer Threshold", 3000, 0, Integer.MAX_VALUE);
        FLESH_HUNTER_TWO_THRESHOLD = BUILDER
                .comment("Default values: 3000")
                .defineInRange("Flesh Hunter TwoThreshold", 3000, 0, Integer.MAX_VALUE);
        FLESH_HOWLER_THRESHOLD = BUILDER
                .comment("Default values: 3000")
                .defineInRange("Flesh Howler Threshold", 3000, 0, Integer.MAX_VALUE);
        // Closes the threshold sub-section, and the next pop closes GLOBAL THINGS. Both are
        // needed, or every later key would be written under the wrong path in the file.
        BUILDER.pop();
        BUILDER.pop();

        // Top-level section of formula strings. Each string is a set of Name=value pairs separated
        // by semicolons, unlike the colon-and-pipe attribute strings further down.
        BUILDER.push("POINTS CALCULATION");

        // Worked example of the formula in its comment, with the defaults: an entity with 20 max
        // health and 10 armor gives 20 / 4 + 10 / 4 = 5 + 2.5 = 7.5 points, before any rounding by
        // the code that reads the string.
        ENTITY_POINTS_CALCULATION = BUILDER
                .comment("Configuration for calculating points for a standard entity. Formula: 'Total Points = (Entity's Max Health / HealthDivisor) + (Entity's Armor Value / ArmorDivisor)'.")
                .comment("Default values: HealthDivisor=4; ArmorDivisor=4")
                .define("entityPointsCalculation", "HealthDivisor=4; ArmorDivisor=4");

        // Same shape with a cap. 120 max health and 12 armor give 120 / 6 + 12 / 6 = 22, which is
        // below MaxPoints. 400 health and no armor give about 66.7, which min() cuts to 60.
        FLESH_ENTITY_POINTS_CALCULATION = BUILDER
                .comment("Configuration for calculating points for a flesh entity. Formula: 'Total Points = min((Entity's Max Health / HealthDivisor) + (Entity's Armor Value / ArmorDivisor), MaxPoints)'.")
                .comment("Default values: HealthDivisor=6; ArmorDivisor=6; MaxPoints=60")
                .define("fleshEntityPointsCalculation", "HealthDivisor=6; ArmorDivisor=6; MaxPoints=60");

        // Smaller divisors and a higher cap than the flesh-entity formula. The same 120-health,
        // 12-armor entity gives 120 / 3 + 12 / 3 = 44 here, and anything past 360 health with no
        // armor reaches the cap of 120.
        DESPAWNED_FLESH_ENTITY_POINTS_CALCULATION = BUILDER
                .comment("Configuration for calculating points for a despawned flesh entity. Formula: 'Total Points = min((Entity's Max Health / HealthDivisor) + (Entity's Armor Value / ArmorDivisor), MaxPoints)'.")
                .comment("Default values: HealthDivisor=3; ArmorDivisor=3; MaxPoints=120")
                .define("despawnedFleshEntityPointsCalculation", "HealthDivisor=3; ArmorDivisor=3; MaxPoints=120");

        // Uses the same divisors as the standard entity formula by default. With the defaults,
        // both strings describe the same point value for a given entity until one of them is
        // edited.
        EFFECT_KILL_POINTS_CALCULATION = BUILDER
                .comment("Configuration for calculating points for an effect kill. Formula: 'Total Points = (Entity's Max Health / HealthDivisor) + (Entity's Armor Value / ArmorDivisor)'.")
                .comment("Default values: HealthDivisor=4; ArmorDivisor=4")
                .define("effectKillPointsCalculation", "HealthDivisor=4; ArmorDivisor=4");

        BUILDER.pop();

        // Top-level section holding the targeting, blacklist and flee lists. Some name whole
        // entity ids and others name only a mod namespace.
        BUILDER.push("MOBS BEHAVIOR SETTINGS");

        // Plain boolean created with define, so a value of any other type stored in the file fails
        // the type check.
        ATTACK_FISH = BUILDER
                .comment("Should flesh mobs attack fish? Default: false")
                .define("attackFish", false);

        // A list of mod ids rather than entity ids. Entries name a whole namespace, the part
        // before the colon in ids such as minecraft:zombie.
        MOD_MOBS_NON_ATTACK_LIST = BUILDER.comment("List of mod ID that should not attack flesh entities")
                .comment("Add for example this: [\"somemodeid\"], and all id mobs will not attack flesh entities")
                .comment("If you leave just empty brackets [\" \"], it will mean that all mods will not attack flesh entities")
                .defineList("modMobsNonAttackList", Lists.newArrayList(),
                        o -> o instanceof String);

        // Entity id blacklist. Each string is a full id such as minecraft:creeper, and the default
        // holds two of them.
        BLACKLIST_MOBS = BUILDER
                .comment("Blacklisted mobs that should not be targeted by flesh entities")
                .defineList("blacklistMobs", Lists.newArrayList("minecraft:creeper", "minecraft:squid"),
                        o -> o instanceof String);

        // Namespace-level counterpart of blacklistMobs. It starts empty and is read through
        // getSuperBlackList, which returns a copy.
        SUPER_BLACKLIST_MOBS = BUILDER.comment("Blacklisted mobs that should not be targeted, but id whole mod")
                .comment("Add for example this: [\"minecraft\"], and all the flesh entities will not attack id mobs")
                .comment("If you leave just empty brackets [\" \"], it will apply to all mods")
                .defineList("superBlackList", Lists.newArrayList(),
                        o -> o instanceof String);

        // Default list of full entity ids. It includes one id outside the minecraft namespace,
        // guardvillagers:guard, and the element check only tests that each item is a String.
        MOBS_THAT_ATTACK_INFECTED = BUILDER
                .comment("Mobs that will target flesh entities")
                .defineList("mobsThatAttackInfected", Lists.newArrayList(
                        "minecraft:iron_golem", "minecraft:pillager", "minecraft:evoker", "minecraft:vindicator", "minecraft:vex", "minecraft:witch",
                        "minecraft:ravager", "minecraft:bee", "minecraft:blaze", "minecraft:cave_spider", "minecraft:spider", "minecraft:drowned",
                        "minecraft:elder_guardian", "minecraft:enderman", "minecraft:endermite", "minecraft:husk", "minecraft:skeleton",
                        "minecraft:slime", "minecraft:zombie_villager", "minecraft:stray", "minecraft:wither_skeleton", "minecraft:zombie",
                        "minecraft:zombified_piglin", "minecraft:guardian", "minecraft:hoglin", "minecraft:shulker", "minecraft:zombified_piglin",
                        "minecraft:drowned", "minecraft:elder_guardian", "minecraft:enderman", "minecraft:endermite", "minecraft:wolf",
                        "guardvillagers:guard"
                ), o -> o instanceof String);

        // Namespace list with a single default entry. It is read through garantedSuperAttackList,
        // which returns a copy.
        ULTRA_LIST_ATTACK_INFECTED = BUILDER
                .comment("Mobs that will target flesh entities if previous methods dont work, but id whole mod")
                .defineList("ultraListAttackInfected", Lists.newArrayList("fromanotherworld"),
                        o -> o instanceof String);

        // The key superAttackList differs from the field name ID_ATTACK_INFECTED; the key is what
        // appears in the file, and getSuperAttackList reads this handle.
        ID_ATTACK_INFECTED = BUILDER.comment("Mobs that will target flesh entities, but id whole mod")
                .comment("Add for example this: [\"minecraft\"], and all the Minecraft mobs will attack the flesh entities")
                .comment("If you leave just empty brackets [\" \"], it will apply to all mods")
                .defineList("superAttackList", Lists.newArrayList(),
                        o -> o instanceof String);

        // Full entity ids of mobs that flee; two vanilla ids by default, read through a copying
        // getter.
        MOBS_THAT_FLEE_FROM_INFECTED = BUILDER
                .comment("Mobs that will run from flesh entities")
                .defineList("mobsThatFleeFromInfected", Lists.newArrayList(
                        "minecraft:villager", "minecraft:wandering_trader"
                ), o -> o instanceof String);

        // Namespace-level flee list, stored under the key superFleeList and read through
        // getSuperFleeList.
        SUPER_FLEE_FROM_INFECTED = BUILDER.comment("Mobs that will run from flesh entities, but id whole mod")
                .comment("Add for example this: [\"minecraft\"], and all the Minecraft mobs will run from flesh entities")
                .comment("If you leave just empty brackets [\" \"], it will apply to all mods")
                .defineList("superFleeList", Lists.newArrayList(),
                        o -> o instanceof String);

        BUILDER.pop();

        // Top-level section pairing each flesh mob with the entity ids it can come from.
        // Arrays.asList with no arguments produces the empty default lists below.
        BUILDER.push("WHICH MOBS ARE INFECTED");
        // Two ids by default, one of which is minecraft:player, so the source list is not limited
        // to mobs.
        SPAWN_FLESH_HUMAN_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Human can spawn")
                .defineList("spawnFleshHumanFrom", Arrays.asList("minecraft:zombie", "minecraft:player"), o -> o instanceof String);

        SPAWN_FLESH_SHEEP_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Sheep can spawn")
                .defineList("spawnFleshSheepFrom", Arrays.asList("minecraft:sheep"), o -> o instanceof String);

        SPAWN_FLESH_COW_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Cow can spawn")
                .defineList("spawnFleshCowFrom", Arrays.asList("minecraft:cow"), o -> o instanceof String);

        SPAWN_FLESH_PIG_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Pig can spawn")
                .defineList("spawnFleshPigFrom", Arrays.asList("minecraft:pig"), o -> o instanceof String);

        SPAWN_FLESH_DOG_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Dog can spawn")
                .defineList("spawnFleshDogFrom", Arrays.asList("minecraft:wolf"), o -> o instanceof String);

        SPAWN_FLESH_VINDICATOR_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Vindicator can spawn")
                .defineList("spawnFleshVindicatorFrom", Arrays.asList("minecraft:vindicator"), o -> o instanceof String);

        SPAWN_FLESH_PILLAGER_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Pillager can spawn")
                .defineList("spawnFleshPillagerFrom", Arrays.asList("minecraft:pillager"), o -> o instanceof String);

        // The default mixes a vanilla id with a non-vanilla one, guardvillagers:guard.
        SPAWN_FLESH_VILLAGER_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Villager can spawn")
                .defineList("spawnFleshVillagerFrom", Arrays.asList("minecraft:villager", "guardvillagers:guard"), o -> o instanceof String);

        SPAWN_FLESH_INFECTOR_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Infector can spawn")
                .defineList("spawnFleshInfectorFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_BRUTE_I_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Brute I can spawn")
                .defineList("spawnFleshBruteIFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_MUTANT_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Mutant can spawn")
                .defineList("spawnFleshMutantFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_HUNTER_I_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Hunter I can spawn")
                .defineList("spawnFleshHunterIFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_HUNTER_II_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Hunter II can spawn")
                .defineList("spawnFleshHunterIIFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_HYSTERIZER_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Hysterizer can spawn")
                .defineList("spawnFleshHysterizerFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_BOOMER_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Boomer can spawn")
                .defineList("spawnFleshBoomerFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_SUFFER_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Suffer can spawn")
                .defineList("spawnFleshSufferFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_HOWLER_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Howler can spawn")
                .defineList("spawnFleshHowlerFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_SERVANT_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Servant can spawn")
                .defineList("spawnFleshServantFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_UNSEEN_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Unseen can spawn")
                .defineList("spawnFleshUnseenFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_COMMUNITY_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Community can spawn")
                .defineList("spawnFleshCommunityFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_FLESH_HUMAN_HEAD_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Human Head can spawn")
                .defineList("spawnFleshHumanHeadFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_EMBRYO_INCUBATOR_FROM = BUILDER
                .comment("List of vanilla entities from which Embryo Incubator can spawn")
                .defineList("spawnEmbryoIncubatorFrom", Arrays.asList(), o -> o instanceof String);

        SPAWN_BIOGENESIS_INCUBATOR_FROM = BUILDER
                .comment("List of vanilla entities from which Biogenesis Incubator can spawn")
                .defineList("spawnBiogenesisIncubatorFrom", Arrays.asList(), o -> o instanceof String);

        // The reverse of the entries above: this list names sources that should not produce a
        // Flesh Piece. It starts empty.
        NO_SPAWN_FLESH_PIECE_FROM = BUILDER
                .comment("List of vanilla entities from which Flesh Piece cannot spawn")
                .defineList("noSpawnFleshPieceFrom", Arrays.asList(), o -> o instanceof String);

        BUILDER.pop();

        // Top-level section holding the global modifiers, the despawn rules and one sub-section
        // per mob. It stays open until the pop just before MOB TYPES.
        BUILDER.push("MOB SETTINGS");

        // No comment is chained before these three defines, so the file gets no descriptive text
        // above them, only the key and value.
        GLOBAL_DAMAGE = BUILDER
                .defineInRange("Global Damage Modifier", 1.0, 0.0, Double.MAX_VALUE);

        GLOBAL_HEALTH = BUILDER
                .defineInRange("Global Health Modifier", 1.0, 0.0, Double.MAX_VALUE);

        GLOBAL_ARMOR = BUILDER
                .defineInRange("Global Armor Modifier", 1.0, 0.0, Double.MAX_VALUE);

        // Nested inside MOB SETTINGS. It stays open across the two priority sub-sections and
        // closes after them.
        BUILDER.push("DESPAWN MOBS");
        // The key ends with a colon, and the colon is part of the path the spec stores. TOML keys
        // containing spaces or colons must be quoted when the file is written.
        DESPAWN_TIMER_SECONDS = BUILDER
                .comment("Despawn time in seconds")
                .comment("Default values 300")
                .defineInRange("Despawn Timer:", 300, 0, Integer.MAX_VALUE);
        // The Embryo and Enlightened caps are separate entries, each matching one of the two
        // priority sub-sections below.
        MAX_EMBRYO_MOBS = BUILDER
                .comment("Maximum Embryo Mobs")
                .comment("Default values 60")
                .defineInRange("Max Embryo Mobs", 80, 0, Integer.MAX_VALUE);


        MAX_ENLIGHTED_MOBS = BUILDER
                .comment("Maximum Enlightened Mobs")
                .comment("Default values 45")
                .defineInRange("Max Enlightened Mobs", 60, 0, Integer.MAX_VALUE);

        // Sub-section inside DESPAWN MOBS covering the Embryo-stage types. Under the lower-first
        // rule in its comment and with the defaults, types at priority 1 go before those at 2 and
        // 3.
        BUILDER.push("EMBRYO DESPAWN PRIORITY");
        BUILDER.comment("This is the priority of the mobs. Lower number mobs will be despawned first");

        // Ties are common: Infector, Villager, Human, Sheep, Cow and Pig all default to 1. Each
        // line defines an integer with no comment of its own.
        FLESH_INFECTOR_PRIORITY = BUILDER.defineInRange("Flesh Infector priority", 1, 0, Integer.MAX_VALUE);
        FLESH_VILLAGER_PRIORITY = BUILDER.defineInRange("Flesh Villager priority", 1, 0, Integer.MAX_VALUE);
        FLESH_HUMAN_PRIORITY = BUILDER.defineInRange("Flesh Human priority", 1, 0, Integer.MAX_VALUE);
        FLESH_PILLAGER_PRIORITY = BUILDER.defineInRange("Flesh Pillager priority", 2, 0, Integer.MAX_VALUE);
        FLESH_SHEEP_PRIORITY = BUILDER.defineInRange("Flesh Sheep priority", 1, 1, Integer.MAX_VALUE);
        FLESH_COW_PRIORITY = BUILDER.defineInRange("Flesh Cow priority", 1, 0, Integer.MAX_VALUE);
        FLESH_PIG_PRIORITY = BUILDER.defineInRange("Flesh Pig priority", 1, 0, Integer.MAX_VALUE);
        BRUTEPLAQUECREATUREONE_PRIORITY = BUILDER.defineInRange("Flesh Brute I priority", 3, 0, Integer.MAX_VALUE);
        PLAQUECREATUREONE_PRIORITY = BUILDER.defineInRange("Flesh Mutant priority", 2, 0, Integer.MAX_VALUE);
        FLESH_VINDICATOR_PRIORITY = BUILDER.defineInRange("Flesh Vindicator priority", 2, 0, Integer.MAX_VALUE);
        FLESH_DOG_PRIORITY = BUILDER.defineInRange("Flesh Dog priority", 3, 0, Integer.MAX_VALUE);

        BUILDER.pop();

        // Enlightened counterpart. Hunter I, Hunter II and Boomer share priority 1, Suffer and
        // Howler have 2, and the Hysterizer has 3.
        BUILDER.push("ENLIGHTED DESPAWN PRIORITY");
        BUILDER.comment("This is the priority of the mobs. Lower number mobs will be despawned first");

        PLAQUECREATURETWO_PRIORITY = BUILDER.defineInRange("Flesh Hunter I priority", 1, 0, Integer.MAX_VALUE);
        FLESH_HUNTER_TWO_PRIORITY = BUILDER.defineInRange("Flesh Hunter II priority", 1, 0, Integer.MAX_VALUE);
        PLAQUETHREELEGCREATURE_PRIORITY = BUILDER.defineInRange("Flesh Hysterizer priority", 3, 0, Integer.MAX_VALUE);
        FLESH_SUFFER_PRIORITY = BUILDER.defineInRange("Flesh Suffer priority", 2, 0, Integer.MAX_VALUE);
        FLESH_BOOMER_PRIORITY = BUILDER.defineInRange("Flesh Boomer priority", 1, 0, Integer.MAX_VALUE);
        FLESH_HOWLER_PRIORITY = BUILDER.defineInRange("Flesh Howler priority", 2, 0, Integer.MAX_VALUE);

        // The first pop closes the Enlightened priorities and the second closes DESPAWN MOBS. That
        // leaves MOB SETTINGS open for the buffs and per-mob sections.
        BUILDER.pop();
        BUILDER.pop();

        // Section names may contain spaces and mixed case. They become path segments exactly as
        // written, so renaming one moves every key inside it.
        BUILDER.push("Embryo mobs buffs");

        // Zero is inside the range, so the clone count can be set to 0.
        GERMOB_REPLICATION_COUNT = BUILDER
                .comment("Maximum number of clones that can be created at one time")
                .comment("Default values 3")
                .defineInRange("Max Clones Embryo", 3, 0, Integer.MAX_VALUE);

        // Measured in seconds, not ticks. The default of 45 seconds equals 45 * 20 = 900 ticks.
        REPLICATION_COOLDOWN_SECONDS = BUILDER
                .comment("Cooldown period in seconds for germ mob replication.")
                .comment("Default values 45 in seconds")
                .defineInRange("replication cooldown", 45, 0, Integer.MAX_VALUE);

        // Points threshold for replication, bounded below by zero, so setting 0 leaves no minimum
        // in the stored value.
        MIN_POINTS_FOR_REPLICATION = BUILDER
                .comment("The minimum points required for a Embryo Mob to replicate")
                .comment("Default values 500")
                .defineInRange("Points for replication", 500, 0, Integer.MAX_VALUE);


        BUILDER.pop();

        // Per-incubator sub-section. Its attribute string uses the same Key:Value|Key:Value form
        // as the mob attribute entries.
        BUILDER.push("Embryo Incubator");

        PLAQUEINCUBATORSTART_STATS = BUILDER
                .comment("Default values MaxHealth:60|AttackDamage:0|Armor:5")
                .define("Embryo Incubator Attributes", "MaxHealth:75|AttackDamage:0|Armor:5");

        // Ticks, bounded below by 1. The default of 10000 ticks is 10000 / 20 = 500 seconds, a
        // little over 8 minutes.
        TICKS_BEFORE_TRANSFORM = BUILDER
                .comment("The number of ticks before Incubator Embryo Phase to evolution (1 second = 20 ticks)")
                .comment("Default values 10000")
                .defineInRange("ticksBeforeTransform", 10000, 1, Integer.MAX_VALUE);

        // Batch size for the Biogenesis incubator, at least 1. The separate
        // maxMobsGermStageAllowed entry caps the total, so with the defaults (2 per batch, cap of
        // 8) the cap is reached after 8 / 2 = 4 full batches.
        GERMINCUBSPAWNMOBS = BUILDER
                .comment("Number of mobs that can be spawned at one time Biogenesis Incubator")
                .comment("Default values 2")
                .defineInRange("Number Bio", 2, 1, Integer.MAX_VALUE);

        MAX_MOBS_GERMSTAGE = BUILDER
                .comment("Maximum number of summoned mobs from Incubator Biogenesis stage")
                .comment("Default values 8")
                .defineInRange("maxMobsGermStageAllowed", 8, 1, Integer.MAX_VALUE);

        // Points per minute, at least 1. With the default of 10, an Embryo incubator would gain 10
        // * 60 = 600 points over an hour.
        POINTS_AWARDED_GERM = BUILDER
                .comment("Points add every minute Embryo")
                .comment("Default values 10")
                .defineInRange("pointsAwardedEmbryo", 10, 1, Integer.MAX_VALUE);
        BUILDER.pop();


        // Enlightenment incubator sub-section. Its batch size and cap default to 3 and 14, so four
        // full batches give 12 and a fifth would pass the cap.
        BUILDER.push("Enlightenment Incubator");

        PLAQUEINCUBATORONE_STATS = BUILDER
                .comment("Default values MaxHealth:100|AttackDamage:0|Armor:8")
                .define("Enlightenment Incubator Attributes", "MaxHealth:125|AttackDamage:0|Armor:10");

        AWARENESSINCUBSPAWNMOBS = BUILDER
                .comment("Number of mobs that can be spawned at one time Enlightenment Incubator")
                .comment("Default values 3")
                .defineInRange("Number Enlight", 3, 1, Integer.MAX_VALUE);

        MAX_MOBS_AWERENESSSTAGE = BUILDER
                .comment("Maximum number of summoned mobs from Incubator Enlightenment stage")
                .comment("Default values 14")
                .defineInRange("maxMobsAwarenessStageAllowed", 14, 1, Integer.MAX_VALUE);

        // The default of 6000 ticks is 6000 / 20 = 300 seconds, five minutes.
        FLESH_HUNTER_THREE_SUMMON_INTERVAL = BUILDER.comment("Interval in ticks for summoning Flesh Hunter Three")
                .comment("Default values 6000")
                .defineInRange("fleshHunterThreeSummonInterval", 6000, 1, Integer.MAX_VALUE);

        // The field and getter say Hunter Three while the key and comment say Flesh Unseen. The
        // Flesh Unseen section further down keeps its attribute string in FLESH_HUNTER_THREE_STATS
        // as well.
        MAX_FLESH_HUNTER_THREE = BUILDER.comment("Maximum number of Flesh Unseen allowed")
                .comment("Default values 2")
                .defineInRange("maxFleshUnseenallowed", 2, 1, Integer.MAX_VALUE);

        // With the default of 25 per minute, an hour adds 25 * 60 = 1500 points, two and a half
        // times the Embryo rate.
        POINTS_AWARDED_AWARENESS = BUILDER
                .comment("Points add every minute")
                .comment("Default values 25")
                .defineInRange("pointsAwardedAwareness", 25, 1, Integer.MAX_VALUE);
        BUILDER.pop();


        // Each flesh mob gets its own sub-section following the pattern push, define, pop. A
        // missing pop would nest the next mob's section inside this one.
        BUILDER.push("Flesh Infector");

        PLAQUECONTAMINATOR_STATS = BUILDER
                .comment("Default values MaxHealth:10|AttackDamage:4|Armor:0")
                .define("Flesh Infector Attributes", "MaxHealth:10|AttackDamage:4|Armor:0");

        BUILDER.pop();

        BUILDER.push("Flesh Human");

        FLESH_HUMAN_STATS = BUILDER
                .comment("Default values MaxHealth:20|AttackDamage:4|Armor:1")
                .define("Flesh Human Attributes", "MaxHealth:20|AttackDamage:4|Armor:1");

        BUILDER.pop();

        BUILDER.push("Flesh Villager");

        FLESH_VILLAGER_STATS = BUILDER
                .comment("Default values MaxHealth:22|AttackDamage:4|Armor:1")
                .define("Flesh Villager Attributes", "MaxHealth:22|AttackDamage:4|Armor:1");

        BUILDER.pop();

        BUILDER.push("Flesh Pig");

        FLESH_PIG_STATS = BUILDER
                .comment("Default values MaxHealth:22|AttackDamage:4|Armor:0")
                .define("Flesh Pig Attributes", "MaxHealth:22|AttackDamage:4|Armor:0");


        BUILDER.pop();

        BUILDER.push("Flesh Cow");

        FLESH_COW_STATS = BUILDER
                .comment("Default values MaxHealth:25|AttackDamage:5|Armor:1")
                .define("Flesh Cow Attributes", "MaxHealth:25|AttackDamage:5|Armor:1");


        BUILDER.pop();

        BUILDER.push("Flesh Sheep");

        FLESH_SHEEP_STATS = BUILDER
                .comment("Default values MaxHealth:15|AttackDamage:5|Armor:0")
                .define("Flesh Sheep Attributes", "MaxHealth:15|AttackDamage:5|Armor:0");


        BUILDER.pop();

        BUILDER.push("Flesh Dog");
        // Pack-size cap, at least 1, stored under the Flesh Dog section and read through
        // getMaxDogsAllowed.
        MAX_DOGS_ALLOWED = BUILDER.comment("Maximum number of dogs in a pack")
                .defineInRange("maxDogsAllowed", 4, 1, Integer.MAX_VALUE);

        // Its key, dogAttributes, is camel case, while the other mob sections use spaced keys of
        // the form Name Attributes.
        DOG_STATS =
                BUILDER
                        .comment("Default values MaxHealth:25|AttackDamage:6|Armor:0")
                        .define("dogAttributes", "MaxHealth:25|AttackDamage:6|Armor:0");
        BUILDER.pop();

        BUILDER.push("Flesh Vindicator");

        FLESH_VINDICATOR_STATS = BUILDER
                .comment("Default values MaxHealth:30|AttackDamage:6|Armor:4")
                .define("Flesh Vindicator Attributes", "MaxHealth:30|AttackDamage:6|Armor:4");


        BUILDER.pop();

        BUILDER.push("Flesh Pillager");

        FLESH_PILLAGER_STATS = BUILDER
                .comment("Default values MaxHealth:25|AttackDamage:3|Armor:0")
                .define("Flesh Pillager Attributes", "MaxHealth:25|AttackDamage:3|Armor:0");


        BUILDER.pop();

        BUILDER.push("Flesh Mutant");

        PLAQUECREATUREONE_STATS = BUILDER
                .comment("Default values MaxHealth:30|AttackDamage:6|Armor:4")
                .define("Flesh Mutant Attributes", "MaxHealth:30|AttackDamage:6|Armor:4");


        BUILDER.pop();

        // The Flesh Piece section contains a nested formula sub-section, so two pops close it
        // below.
        BUILDER.push("Flesh Piece");

        FLESH_PIECE_STATS = BUILDER
                .comment("Default values MaxHealth:10|AttackDamage:0|Armor:0")
                .define("Flesh Piece Attributes", "MaxHealth:10|AttackDamage:0|Armor:0");

        BUILDER.push("FLESH PIECE FORMULE");
        // Worked example of the formula text. 60 max health and 10 armor give 60 / 25 + 10 / 10 =
        // 2.4 + 1 = 3.4. 20 health and no armor give 0.8; if the reading code brings that down to
        // zero, 20 is above MinHealth 10, so MinCount 1 applies.
        FLESH_PIECE_CALCULATION = BUILDER
                .comment(
                        "Configuration for calculating flesh pieces count based on entity's attributes. " +
                                "The formula is: 'Total Count = (Entity's Max Health / HealthDivisor) + (Entity's Armor Value / ArmorDivisor)'. " +
                                "If the total count is zero and the entity's max health is above 'MinHealth', 'MinCount' is used as the total count."
                )
                .comment("Default values HealthDivisor:25|ArmorDivisor:10|MinHealth:10|MinCount:1")
                .define("fleshPieceCalculation", "HealthDivisor=25; ArmorDivisor=10; MinHealth=10; MinCount=1");
        // The first pop leaves the formula sub-section and the second leaves Flesh Piece.
        BUILDER.pop();
        BUILDER.pop();

        BUILDER.push("Flesh Brute I");

        BRUTEPLAQUECREATUREONE_STATS = BUILDER
                .comment("Default values MaxHealth:45|AttackDamage:4|Armor:5")
                .define("Flesh Brute I Attributes", "MaxHealth:45|AttackDamage:4|Armor:5");


        BUILDER.pop();

        BUILDER.push("Flesh Hunter I");

        PLAQUECREATURETWO_STATS = BUILDER
                .comment("Default values MaxHealth:50|AttackDamage:7|Armor:6")
                .define("Flesh Hunter I Attributes", "MaxHealth:50|AttackDamage:7|Armor:6");


        BUILDER.pop();

        BUILDER.push("Flesh Hunter II");

        FLESH_HUNTER_TWO_STATS = BUILDER
                .comment("Default values MaxHealth:45|AttackDamage:6|Armor:4")
                .define("Flesh Hunter II Attributes", "MaxHealth:45|AttackDamage:6|Armor:4");

        BUILDER.pop();

        BUILDER.push("Flesh Hysterizer");

        PLAQUETHREELEGCREATURE_STATS = BUILDER
                .comment("Default values MaxHealth:55|AttackDamage:7|Armor:4")
                .define("Flesh Hysterizer Attributes", "MaxHealth:55|AttackDamage:7|Armor:4");

        // Stored under Flesh Hysterizer, so its file path is MOB SETTINGS.Flesh
        // Hysterizer.transformationThreshold. At least one kill is required by its range.
        TRANSFORMATION_THRESHOLD = BUILDER
                .comment("Number of kills before transformation into Flesh Community")
                .comment("Default values 7")
                .defineInRange("transformationThreshold", 7, 1, Integer.MAX_VALUE);

        BUILDER.pop();

        BUILDER.push("Flesh Howler");

        FLESH_HOWLER_STATS = BUILDER
                .comment("Default values MaxHealth:30|AttackDamage:0|Armor:2")
                .define("Flesh Howler Attributes", "MaxHealth:30|AttackDamage:0|Armor:2");

        // Lives under the Flesh Howler section rather than the global one, even though
        // getMinPointsForSpawning has a general name. Its file path is MOB SETTINGS.Flesh
        // Howler.minPointsForSpawning.
        MIN_POINTS_FOR_SPAWNING = BUILDER
                .comment("Minimum points required to start spawning mobs")
                .comment("Default values 6000")
                .defineInRange("minPointsForSpawning", 6000, 0, Integer.MAX_VALUE);

        // At least 1, so each summon asks for one or more mobs.
        NUMBER_OF_MOBS_TO_SUMMON = BUILDER
                .comment("Number of mobs to summon each time")
                .comment("Default values 2")
                .defineInRange("numberOfMobsToSummon", 2, 1, Integer.MAX_VALUE);

        BUILDER.pop();

        BUILDER.push("Flesh Suffer");

        FLESH_SUFFER_STATS = BUILDER
                .comment("Default values MaxHealth:40|AttackDamage:25|Armor:4")
                .define("Flesh Suffer Attributes", "MaxHealth:40|AttackDamage:25|Armor:4");

        BUILDER.pop();

        BUILDER.push("Flesh Boomer");

        FLESH_BOOMER_STATS = BUILDER
                .comment("Default values MaxHealth:20|AttackDamage:0|Armor:0")
                .define("Flesh Boomer Attributes", "MaxHealth:20|AttackDamage:0|Armor:0");

        BUILDER.pop();

        BUILDER.push("Flesh Unseen");

        FLESH_HUNTER_THREE_STATS = BUILDER
                .comment("Default values MaxHealth:100|AttackDamage:14|Armor:10")
                .define("Flesh Unseen Attributes", "MaxHealth:100|AttackDamage:14|Armor:10");

        BUILDER.pop();

        // The Flesh Community section also holds the per-stage fire multipliers sub-section. That
        // is why the next mob's stats begin only after two pops.
        BUILDER.push("Flesh Community");

        FLESH_COMMUNITY_STATS = BUILDER
                .comment("Default values MaxHealth:50|AttackDamage:8|Armor:0")
                .define("Flesh Community Attributes", "MaxHealth:50|AttackDamage:8|Armor:0");

        // Although it covers every stage, this sub-section is nested under Flesh Community, so its
        // keys live at MOB SETTINGS.Flesh Community.FIRE DAMAGE MULTIPLIERS BY STAGE.
        BUILDER.push("FIRE DAMAGE MULTIPLIERS BY STAGE");

        // Multipliers rise by 1.0 per stage, from 2.0 to 7.0, and the only upper limit is
        // Double.MAX_VALUE.
        FETAL_STAGE_FIRE_DAMAGE_MULTIPLIER = BUILDER
                .comment("Fire damage multiplier for Fetal Stage")
                .defineInRange("fetalStageFireDamageMultiplier", 2.0, 0.0, Double.MAX_VALUE);

        GERM_STAGE_FIRE_DAMAGE_MULTIPLIER = BUILDER
                .comment("Fire damage multiplier for Germ Stage")
                .defineInRange("germStageFireDamageMultiplier", 3.0, 0.0, Double.MAX_VALUE);

        AWARENESS_STAGE_FIRE_DAMAGE_MULTIPLIER = BUILDER
                .comment("Fire damage multiplier for Awareness Stage")
                .defineInRange("awarenessStageFireDamageMultiplier", 4.0, 0.0, Double.MAX_VALUE);

        GROWTH_STAGE_FIRE_DAMAGE_MULTIPLIER = BUILDER
                .comment("Fire damage multiplier for Growth Stage")
                .defineInRange("growthStageFireDamageMultiplier", 5.0, 0.0, Double.MAX_VALUE);

        SYNTHESIS_STAGE_FIRE_DAMAGE_MULTIPLIER = BUILDER
                .comment("Fire damage multiplier for Synthesis Stage")
                .defineInRange("synthesisStageFireDamageMultiplier", 6.0, 0.0, Double.MAX_VALUE);

        EPITASIS_STAGE_FIRE_DAMAGE_MULTIPLIER = BUILDER
                .comment("Fire damage multiplier for Epitasis Stage")
                .defineInRange("epitasisStageFireDamageMultiplier", 7.0, 0.0, Double.MAX_VALUE);

        // The first pop closes the fire multipliers and the next closes Flesh Community, returning
        // to MOB SETTINGS for the Servant.
        BUILDER.pop();

        BUILDER.pop();

        BUILDER.push("Flesh Servant");

        FLESH_SERVANT_STATS = BUILDER
                .comment("Default values MaxHealth:35|AttackDamage:7|Armor:3")
                .define("Flesh Servant Attributes", "MaxHealth:35|AttackDamage:7|Armor:3");

        BUILDER.pop();

        // The Flesh Justice section holds its stats, an on/off switch and a nested sub-section of
        // per-stage chances.
        BUILDER.push("Flesh Justice");

        FLESH_JUSTICE_STATS = BUILDER
                .comment("Default values MaxHealth:35|AttackDamage:0|Armor:4")
                .define("Flesh Justice Attributes", "MaxHealth:35|AttackDamage:0|Armor:4");

        ENABLE_FLESH_JUSTICE_SPAWN = BUILDER.comment("Enable or disable Flesh Justice spawn")
                .comment("Default values: true")
                .define("enableFleshJusticeSpawn", true);

        BUILDER.push("FLESH JUSTICE SPAWN CHANCES BY STAGE");

        // The notation comment is chained before the stage comment, so both are written above this
        // key. Chances rise from 0.05 to 0.15 across the six stages.
        FETAL_STAGE_JUSTICE_SPAWN_CHANCE = BUILDER.comment("0.05 = 5% and etc.")
                .comment("Flesh Justice spawn chance for Fetal Stage")
                .defineInRange("fetalStageJusticeSpawnChance", 0.05, 0.0, 1.0);

        GERM_STAGE_JUSTICE_SPAWN_CHANCE = BUILDER
                .comment("Flesh Justice spawn chance for Germ Stage")
                .defineInRange("germStageJusticeSpawnChance", 0.07, 0.0, 1.0);

        AWARENESS_STAGE_JUSTICE_SPAWN_CHANCE = BUILDER
                .comment("Flesh Justice spawn chance for Awareness Stage")
                .defineInRange("awarenessStageJusticeSpawnChance", 0.10, 0.0, 1.0);

        GROWTH_STAGE_JUSTICE_SPAWN_CHANCE = BUILDER
                .comment("Flesh Justice spawn chance for Growth Stage")
                .defineInRange("growthStageJusticeSpawnChance", 0.12, 0.0, 1.0);

        SYNTHESIS_STAGE_JUSTICE_SPAWN_CHANCE = BUILDER
                .comment("Flesh Justice spawn chance for Synthesis Stage")
                .defineInRange("synthesisStageJusticeSpawnChance", 0.13, 0.0, 1.0);

        EPITASIS_STAGE_JUSTICE_SPAWN_CHANCE = BUILDER
                .comment("Flesh Justice spawn chance for Epitasis Stage")
                .defineInRange("epitasisStageJusticeSpawnChance", 0.15, 0.0, 1.0);

        // The first pop closes the chance sub-section and the second, two lines down, closes Flesh
        // Justice.
        BUILDER.pop();

        BUILDER.pop();

        BUILDER.push("Flesh Cocoon");

        FLESH_COCOON_STATS = BUILDER
                .comment("Default values MaxHealth:10|AttackDamage:0|Armor:0")
                .define("Flesh Cocoon Attributes", "MaxHealth:10|AttackDamage:0|Armor:0");

        BUILDER.pop();

        BUILDER.push("Flesh Human Head");

        FLESH_HUMAN_HEAD_STATS = BUILDER
                .comment("Default values MaxHealth:10|AttackDamage:3|Armor:0")
                .define("Flesh Human Head Attributes", "MaxHealth:10|AttackDamage:3|Armor:0");

        BUILDER.pop();

        // Closes MOB SETTINGS, which was opened before the global modifiers.
        BUILDER.pop();

        // Top-level section of the two stage mob lists. Their ids use the mod's own namespace
        // rather than minecraft.
        BUILDER.push("MOB TYPES");
        // The comments map internal id paths to display names, for example plaquecontaminator to
        // Flesh Infector. The default list holds eleven ids.
        GERMS_STAGE_MOB_LIST = BUILDER
                .comment("List of entity types for Biogenesis Stage Mobs")
                .comment("plaquecreatureone = Flesh Mutant")
                .comment("bruteplaquecreatureone = Flesh Brute I")
                .comment("plaquecreaturebaseone = Flesh Distributor")
                .comment("plaquecontaminator = Flesh Infector")
                .comment("plaquecreaturetwo = Flesh Hunter I")
                .comment("plaquethreelegcreature = Flesh Hysterizer")
                .defineList("germsStageMobList", Arrays.asList(
                        "the_flesh_that_hates:plaquecontaminator",
                        "the_flesh_that_hates:flesh_human",
                        "the_flesh_that_hates:flesh_villager",
                        "the_flesh_that_hates:flesh_sheep",
                        "the_flesh_that_hates:flesh_pig",
                        "the_flesh_that_hates:flesh_cow",
                        "the_flesh_that_hates:plaquecreatureone",
                        "the_flesh_that_hates:flesh_dog",
                        "the_flesh_that_hates:flesh_vindicator",
                        "the_flesh_that_hates:flesh_pillager",
                        "the_flesh_that_hates:bruteplaquecreatureone"
                ), o -> o instanceof String);

        // Six default ids; getAwarenessStageMobList returns them as a fresh ArrayList.
        AWARENESS_STAGE_MOB_LIST = BUILDER
                .comment("List of entity types for Enlightenment Stage Mobs")
                .defineList("awarenessStageMobList",
                        Arrays.asList(
                                "the_flesh_that_hates:plaquecreaturetwo",
                                "the_flesh_that_hates:plaquethreelegcreature",
                                "the_flesh_that_hates:flesh_suffer",
                                "the_flesh_that_hates:flesh_boomer",
                                "the_flesh_that_hates:flesh_hunter_two",
                                "the_flesh_that_hates:flesh_howler"
                        ), o -> o instanceof String);

        BUILDER.pop();

        // This push and pop pair defines no values between them.
        BUILDER.push("MOB SPAWN THRESHOLDS");
        BUILDER.pop();


        // Top-level section for Flesh Boil settings: evolution count, spawn rates, point gains and
        // destruction penalties.
        BUILDER.push("BLOCK SETTINGS");

        FLESHBOILEVOLUTION = BUILDER.comment("Number of mobs absorbed for evolution")
                .comment("Default values: 8")
                .defineInRange("Boil Evolution", 8, 1, Integer.MAX_VALUE);

        FLESH_BOIL_SPAWN_RATE = BUILDER.comment("Rate at which mobs spawn from Flesh Boil block (in ticks)")
                .comment("Default values: 1200")
                .defineInRange("fleshBoilSpawnRate", 1600, 20, Integer.MAX_VALUE);

        // Both spawn rates are in ticks with a floor of 20, one second. 1600 ticks is 1600 / 20 =
        // 80 seconds.
        FLESH_BOIL_TWO_SPAWN_RATE = BUILDER.comment("Rate at which mobs spawn from Flesh Boil Phase Two block (in ticks)")
                .comment("Default values: 1600")
                .defineInRange("fleshBoilTwoSpawnRate", 1600, 20, Integer.MAX_VALUE);

        // By default Boil Two gains three times the points of Boil, 15 against 5 per minute, and
        // its destruction penalty is twice as large, 50 against 25. The penalties may be 0, while
        // the gains must be at least 1.
        FLESH_BOIL_POINTS = BUILDER.comment("How many points will be added per minute for Boil")
                .comment("Default values: 5")
                .defineInRange("fleshBoilPoints", 5, 1, Integer.MAX_VALUE);

        FLESH_BOIL_TWO_POINTS = BUILDER.comment("How many points will be added per minute for Boil Two")
                .comment("Default values: 15")
                .defineInRange("fleshBoilTwoPoints", 15, 1, Integer.MAX_VALUE);

        FLESH_BOIL_POINTS_REDUCE = BUILDER.comment("How many points will be reduced by destruction Boil")
                .comment("Default values: 25")
                .defineInRange("fleshBoilPointsReduce", 25, 0, Integer.MAX_VALUE);

        FLESH_BOIL_TWO_POINTS_REDUCE = BUILDER.comment("How many points will be reduced by destruction Boil Two")
                .comment("Default values: 50")
                .defineInRange("fleshBoilTwoPointsReduce", 50, 0, Integer.MAX_VALUE);

        BUILDER.pop();

        // Top-level section that stays open across the hardness, infectability and biome-spawn
        // sub-sections, and closes with the last pop before build.
        BUILDER.push("BIOME SETTINGS");

        ENABLE_FLESH_RENDER_BIOME = BUILDER.comment("Enable or disable the red fog")
                .comment("Default values: true")
                .define("enableFleshFog", true);

        // Boolean with no default-value comment; it is off unless set in the file.
        ENABLE_RANDOM_FACTOR = BUILDER.comment("Enable or disable more haotic spread")
                .define("enableRandomFactor", false);

        // The key ends with a colon, like Despawn Timer: and Number Of Blocks:, and is written
        // quoted in TOML.
        SUBTRACTPOINTSFORDESTROYEDBLOCK = BUILDER
                .comment("Number of points deducted for a burned block")
                .comment("Default values: 1")
                .defineInRange("Subtract points for blocks:", 1, 0, Integer.MAX_VALUE);

        ENABLE_FLESH_BLOCK_SPREAD = BUILDER.comment("Enable or disable Biome Spread")
                .comment("Default values: true")
                .define("enableFleshBlockSpread", true);

        ENABLE_STRUCTURES_SPAWN = BUILDER.comment("Enable or disable the spawning of structures in Biome Spread")
                .comment("Default values: true")
                .define("enableStructuresSpawn", true);

        // Duration and cooldown state no unit in their comments, and both may be 0.
        SPREAD_DURATION = BUILDER.comment("Duration of the spread process")
                .comment("Default values: 800")
                .defineInRange("spreadDuration", 800, 0, Integer.MAX_VALUE);

        SPREAD_COOLDOWN = BUILDER.comment("Cooldown time between spread processes")
                .comment("Default values: 150")
                .defineInRange("spreadCooldown", 150, 0, Integer.MAX_VALUE);

        NUMBEROFBLOCKS = BUILDER
                .comment("The number of blocks that can be processed simultaneously")
                .comment("Default values: 30")
                .defineInRange("Number Of Blocks:", 70, 0, Integer.MAX_VALUE);

        // Its comment states ticks, and zero is inside the range.
        BIOMESPREADSPEED = BUILDER
                .comment("Spread rate in ticks")
                .comment("Default:5")
                .defineInRange("Spread speed", 10, 0, Integer.MAX_VALUE);

        // At least 1; stored under the key Range Spread and read through biomeMaxRangespeed.
        MAXSPREADRANGE = BUILDER
                .comment("Max biome spread range")
                .comment("Default values: 1500")
                .defineInRange("Range Spread", 1500, 1, Integer.MAX_VALUE);

        // Sub-section of three hardness doubles. The spec does not require the tumor minimum to
        // stay below its maximum or above the flesh value.
        BUILDER.push("BLOCK HARD VALUE INFECT");
        // The lower bound 0 and upper bound Float.MAX_VALUE are both widened to double by the
        // double overload of defineInRange.
        BLOCK_EXPLOSION_RESISTANCE_THRESHOLD = BUILDER
                .comment("Hard value of the block to be replaced by a Flesh block")
                .comment("default values: 1.5")
                .defineInRange("Flesh Block hardvalue", 1.9, 0, Float.MAX_VALUE);

        TUMOR_MIN_EXPLOSION_RESISTANCE = BUILDER.comment("Minimum hard value of the block to be replaced by a Tumor block")
                .comment("Default values: 2.0")
                .defineInRange("Tumor Block minimum hardvalue", 2.0, 0, Float.MAX_VALUE);

        TUMOR_MAX_EXPLOSION_RESISTANCE = BUILDER.comment("Maximum hard value of the block to be replaced by a Tumor block")
                .comment("Default values: 2.5")
                .defineInRange("Tumror Block maximum hardvalue", 2.5, 0, Float.MAX_VALUE);
        BUILDER.pop();

        // Each list ties vanilla block ids to the flesh variant named in its comment: sand blocks
        // to Flesh Sand, planks to Flesh Plank, and so on. Each is read through its own getter.
        BUILDER.push("BLOCK INFECTABILITY SETTINGS");

        SAND_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Sand").defineList("Flesh Sand infectable Blocks",
                Arrays.asList(
                        "minecraft:sand", "minecraft:sandstone", "minecraft:sandstone_stairs", "minecraft:sandstone_slab",
                        "minecraft:sandstone_wall", "minecraft:chiseled_sandstone", "minecraft:smooth_sandstone",
                        "minecraft:smooth_sandstone_stairs", "minecraft:smooth_red_sandstone_slab", "minecraft:cut_sandstone",
                        "minecraft:cut_sandstone_slab", "minecraft:red_sand", "minecraft:red_sandstone", "minecraft:red_sandstone_stairs",
                        "minecraft:red_sandstone_slab", "minecraft:red_sandstone_wall", "minecraft:chiseled_red_sandstone",
                        "minecraft:smooth_red_sandstone", "minecraft:smooth_red_sandstone_stairs", "minecraft:smooth_sandstone_slab",
                        "minecraft:cut_red_sandstone", "minecraft:cut_red_sandstone_slab"
                ), o -> o instanceof String);

        PLANK_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Plank").defineList("Flesh Plank infectable Blocks",
                Arrays.asList(
                        "minecraft:oak_planks", "minecraft:oak_stairs", "minecraft:oak_slab", "minecraft:oak_fence",
                        "minecraft:oak_fence_gate", "minecraft:oak_trapdoor", "minecraft:oak_pressure_plate",
                        "minecraft:spruce_planks", "minecraft:spruce_stairs", "minecraft:spruce_slab",
                        "minecraft:spruce_fence", "minecraft:spruce_fence_gate", "minecraft:spruce_trapdoor",
                        "minecraft:spruce_pressure_plate", "minecraft:birch_planks", "minecraft:birch_stairs",
                        "minecraft:birch_slab", "minecraft:birch_fence", "minecraft:birch_fence_gate",
                        "minecraft:birch_trapdoor", "minecraft:birch_pressure_plate", "minecraft:jungle_planks",
                        "minecraft:jungle_stairs", "minecraft:jungle_slab", "minecraft:jungle_fence",
                        "minecraft:jungle_fence_gate", "minecraft:jungle_trapdoor", "minecraft:jungle_pressure_plate",
                        "minecraft:acacia_planks", "minecraft:acacia_stairs", "minecraft:acacia_slab",
                        "minecraft:acacia_fence", "minecraft:acacia_fence_gate", "minecraft:acacia_trapdoor",
                        "minecraft:dark_oak_planks", "minecraft:dark_oak_stairs", "minecraft:dark_oak_slab",
                        "minecraft:dark_oak_fence", "minecraft:dark_oak_fence_gate", "minecraft:dark_oak_trapdoor",
                        "minecraft:mangrove_planks", "minecraft:mangrove_stairs", "minecraft:mangrove_slab",
                        "minecraft:mangrove_fence", "minecraft:mangrove_fence_gate", "minecraft:mangrove_trapdoor",
                        "minecraft:cherry_planks", "minecraft:cherry_stairs", "minecraft:cherry_slab",
                        "minecraft:cherry_fence", "minecraft:cherry_fence_gate", "minecraft:cherry_trapdoor",
                        "minecraft:bamboo_planks", "minecraft:bamboo_stairs", "minecraft:bamboo_slab",
                        "minecraft:bamboo_fence", "minecraft:bamboo_fence_gate", "minecraft:bamboo_trapdoor",
                        "minecraft:crimson_planks", "minecraft:crimson_stairs", "minecraft:crimson_slab",
                        "minecraft:crimson_fence", "minecraft:crimson_fence_gate", "minecraft:crimson_trapdoor",
                        "minecraft:warped_planks", "minecraft:warped_stairs", "minecraft:warped_slab",
                        "minecraft:warped_fence", "minecraft:warped_fence_gate", "minecraft:warped_trapdoor"
                ), o -> o instanceof String);

        BRICK_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Brick").defineList("Flesh Brick infectable Blocks",
                Arrays.asList(
                        "minecraft:stone_bricks", "minecraft:cracked_stone_bricks", "minecraft:stone_brick_stairs", "minecraft:stone_brick_slab",
                        "minecraft:stone_brick_wall", "minecraft:chiseled_stone_bricks", "minecraft:mossy_stone_bricks",
                        "minecraft:mossy_stone_brick_stairs", "minecraft:mossy_stone_brick_slab", "minecraft:mossy_stone_brick_wall",
                        "minecraft:deepslate_bricks", "minecraft:cracked_deepslate_bricks", "minecraft:deepslate_brick_stairs",
                        "minecraft:deepslate_brick_slab", "minecraft:deepslate_brick_wall", "minecraft:chiseled_deepslate_bricks",
                        "minecraft:mossy_deepslate_bricks", "minecraft:mossy_deepslate_brick_stairs", "minecraft:mossy_deepslate_brick_slab",
                        "minecraft:mossy_deepslate_brick_wall", "minecraft:bricks", "minecraft:cracked_bricks", "minecraft:brick_stairs",
                        "minecraft:brick_slab", "minecraft:brick_wall", "minecraft:chiseled_bricks", "minecraft:mossy_bricks",
                        "minecraft:mossy_brick_stairs", "minecraft:mossy_brick_slab", "minecraft:mossy_brick_wall", "minecraft:mud_bricks", "minecraft:mud_brick_stairs", "minecraft:mud_brick_slab",
                        "minecraft:mud_brick_wall", "minecraft:chiseled_mud_bricks", "minecraft:mossy_mud_bricks", "minecraft:mossy_mud_brick_stairs",
                        "minecraft:mossy_mud_brick_slab", "minecraft:mossy_mud_brick_wall", "minecraft:prismarine_bricks", "minecraft:prismarine_brick_stairs",
                        "minecraft:prismarine_brick_slab", "minecraft:nether_bricks", "minecraft:cracked_nether_bricks", "minecraft:nether_brick_stairs",
                        "minecraft:nether_brick_slab", "minecraft:nether_brick_wall", "minecraft:chiseled_nether_bricks", "minecraft:mossy_nether_bricks",
                        "minecraft:mossy_nether_brick_stairs", "minecraft:mossy_nether_brick_slab", "minecraft:mossy_nether_brick_wall", "minecraft:polished_blackstone_bricks",
                        "minecraft:cracked_polished_blackstone_bricks", "minecraft:polished_blackstone_brick_stairs",
                        "minecraft:polished_blackstone_brick_slab", "minecraft:polished_blackstone_brick_wall", "minecraft:chiseled_polished_blackstone_bricks",
                        "minecraft:mossy_polished_blackstone_bricks", "minecraft:mossy_polished_blackstone_brick_stairs",
                        "minecraft:mossy_polished_blackstone_brick_slab", "minecraft:mossy_polished_blackstone_brick_wall", "minecraft:mossy_nether_brick_wall",
                        "minecraft:end_stone_bricks", "minecraft:cracked_end_stone_bricks", "minecraft:end_stone_brick_stairs",
                        "minecraft:end_stone_brick_slab", "minecraft:end_stone_brick_wall", "minecraft:chiseled_end_stone_bricks",
                        "minecraft:mossy_end_stone_bricks", "minecraft:mossy_end_stone_brick_stairs", "minecraft:mossy_end_stone_brick_slab",
                        "minecraft:mossy_end_stone_brick_wall", "minecraft:quartz_bricks", "minecraft:infested_stone_bricks",
                        "minecraft:infested_mossy_stone_bricks", "minecraft:infested_cracked_stone_bricks", "minecraft:infested_chiseled_stone_bricks"
                ), o -> o instanceof String);

        STONE_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Cobblestone").defineList("Flesh Cobblestone infectable Blocks",
                Arrays.asList("minecraft:stone", "minecraft:stone_stairs", "minecraft:stone_slab", "minecraft:stone_pressure_plate",
                        "minecraft:stone_button", "minecraft:cobblestone", "minecraft:cobblestone_stairs",
                        "minecraft:cobblestone_slab", "minecraft:cobblestone_wall", "minecraft:mossy_cobblestone",
                        "minecraft:mossy_cobblestone_stairs", "minecraft:mossy_cobblestone_slab", "minecraft:mossy_cobblestone_wall",
                        "minecraft:infested_stone", "minecraft:infested_cobblestone", "minecraft:infested_stone_bricks",
                        "minecraft:infested_mossy_stone_bricks", "minecraft:infested_cracked_stone_bricks", "minecraft:infested_chiseled_stone_bricks"
                ), o -> o instanceof String);

        LOG_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Log").defineList("Flesh Log infectable Blocks",
                Arrays.asList("minecraft:oak_log", "minecraft:stripped_oak_log", "minecraft:spruce_log", "minecraft:stripped_spruce_log",
                        "minecraft:birch_log", "minecraft:stripped_birch_log", "minecraft:jungle_log", "minecraft:stripped_jungle_log", "minecraft:acacia_log",
                        "minecraft:stripped_acacia_log", "minecraft:dark_oak_log", "minecraft:stripped_dark_oak_log", "minecraft:mangrove_log",
                        "minecraft:stripped_mangrove_log", "minecraft:cherry_log", "minecraft:stripped_cherry_log", "minecraft:tag_stripped_logs"
                ), o -> o instanceof String);

        LEAVES_INFECTABLE_BLOCKS = BUILDER.comment("Flesh Leaves").defineList("Flesh Leaves infectable Blocks",
                Arrays.asList("minecraft:oak_leaves", "minecraft:spruce_leaves", "minecraft:birch_leaves", "minecraft:jungle_leaves",
                        "minecraft:acacia_leaves", "minecraft:dark_oak_leaves", "minecraft:mangrove_leaves", "minecraft:cherry_leaves",
                        "minecraft:azalea_leaves", "minecraft:flowering_azalea_leaves"
                ), o -> o instanceof String);

        // Fluid ids rather than solid block ids: water and flowing_water.
        LIQUID_INFECTABLE = BUILDER.comment("Pus").defineList("Pus infectable liquid",
                Arrays.asList("minecraft:water", "minecraft:flowing_water"), o -> o instanceof String);

        // The default contains the three air variants plus water and lava. Per its comments, it
        // applies only to hardness-based replacement.
        NON_INFECTABLE_BLOCKS = BUILDER
                .comment("Non-Infectable Blocks")
                .comment("This will only apply to blocks that replace blocks from hardness level")
                .comment("It is highly discouraged to remove blocks: \"minecraft:air\", \"minecraft:cave_air\", \"minecraft:void_air\"")
                .defineList("nonInfectableBlocks",
                        Arrays.asList("minecraft:air", "minecraft:cave_air", "minecraft:void_air", "minecraft:water", "minecraft:lava"),
                        o -> o instanceof String);

        BUILDER.pop();

        // Sub-section of BIOME SETTINGS. Its heading comment is given after the push, so it is not
        // attached to the section.
        BUILDER.push("BIOME SPAWNS");

        BUILDER.comment("This is where random ticks at blocks are used. In simple terms - the higher the number, the slower." +
                "The lower the number, the faster");

        // Integers from 0 upward. By the section comment, the Biogenesis value of 6000 spawns
        // faster than the 7000 used by the two Embryo entries.
        MOB_SPAWN_CHANCE_GERM = BUILDER
                .comment("Spawn chance for Embryo Phase Mobs")
                .comment("Default values 7000")
                .defineInRange("mobSpawnChanceGerm", 7000, 0, Integer.MAX_VALUE);

        MOB_SPAWN_CHANCE_AWARENESS_GERM = BUILDER
                .comment("Spawn chance for Awareness Embryo Phase Mobs")
                .comment("Default values 7000")
                .defineInRange("mobSpawnChanceAwarenessGerm", 7000, 0, Integer.MAX_VALUE);

        MOB_SPAWN_CHANCE_AWARENESS = BUILDER
                .comment("Spawn chance for Biogenesis Phase Mobs")
                .comment("Default values 6000")
                .defineInRange("mobSpawnChanceAwareness", 6000, 0, Integer.MAX_VALUE);

        // Four independent switches for what the spread may place, each defaulting to on.
        ENABLE_VEGETATION_BLOCK = BUILDER.comment("Enable spawning of random vegetation block, like grass or something like that")
                .comment("Default values true")
                .define("enableVegetationBlock", true);

        ENABLE_FLESH_TERNS = BUILDER.comment("Enable spawning of Flesh Terns")
                .comment("Default values true")
                .define("enableFleshTerns", true);

        ENABLE_FLESH_SPIKES = BUILDER.comment("Enable spawning of Flesh Spikes")
                .comment("Default values true")
                .define("enableFleshSpikes", true);

        ENABLE_FLESH_BOIL = BUILDER.comment("Enable spawning of Flesh Boil")
                .comment("Default values true")
                .define("enableFleshBoil", true);

        ENABLE_GERM_STAGE_MOB_SPAWN = BUILDER.comment("Enable spawning Flesh mobs")
                .comment("Default values true")
                .define("enableGermStageMobSpawn", true);

        BUILDER.pop();

        // Closes BIOME SETTINGS. After this, every push since GLOBAL THINGS has been matched by a
        // pop.
        BUILDER.pop();

        // Built only after all definitions and pops, so the spec contains every entry. Defining
        // anything on BUILDER after this point would not add it to SPEC.
        SPEC = BUILDER.build();
        // configure calls the DataGen constructor with a fresh builder, then builds that builder.
        // It returns the constructed object and its spec together as an Apache Commons Lang Pair.
        Pair<DataGen, ForgeConfigSpec> commonPair = new ForgeConfigSpec.Builder().configure(DataGen::new);
        // The left side of the pair is the DataGen instance and the right side is its spec.
        DATAGEN = commonPair.getLeft();
        DATAGEN_SPEC = commonPair.getRight();
    }

    /**
     * Loot-table entries defined on a builder that configure passes in. An instance's fields are
     * handles into DATAGEN_SPEC, not into SPEC.
     */
    public static class DataGen {

        /**
         * Each field holds lines of the form item|chance|min|max, as set out in the section
         * comment.
         */
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_human_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_villager_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_vindicator_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_pillager_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_infector_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_pig_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_cow_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_sheep_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_dog_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_mutant_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_brute_I_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_human_head_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_piece_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_hunter_I_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_hunter_II_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_hysterizer_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_suffer_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_boomer_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_howler_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_unseen_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_community_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_justice_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_cocoon_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_servant_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_incubator_embryo_loot;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> flesh_incubator_enlightenment_loot;


        /**
         * Pushes one LootTables section, defines one list per mob and incubator, then pops. That
         * leaves the builder at its root for the build that configure performs afterwards.
         */
        public DataGen(ForgeConfigSpec.Builder builder) {
            builder.push("LootTables");
            builder.comment("Credits for LootTables method - Fungal Infection:Spore");
            // Reading the default Flesh Human line piece_of_flesh|60|1|1 by this format gives a
            // chance of 60 out of 100 and exactly one item.
            builder.comment("item|chance to drop(1-100)|minimum amount|maximum amount.Only values above 0 will be taken in consideration.");
            // Flesh mobs
            flesh_human_loot = builder.defineList("Flesh Human Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|60|1|1"), o -> o instanceof String);
            flesh_villager_loot = builder.defineList("Flesh Villager Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|60|1|1"), o -> o instanceof String);
            // piece_of_flesh|80|1|2 reads as a chance of 80 with one or two items.
            flesh_vindicator_loot = builder.defineList("Flesh Vindicator Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|80|1|2"), o -> o instanceof String);
            flesh_pillager_loot = builder.defineList("Flesh Pillager Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|60|1|2"), o -> o instanceof String);
            flesh_infector_loot = builder.defineList("Flesh Infector Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|50|1|1"), o -> o instanceof String);
            flesh_pig_loot = builder.defineList("Flesh Pig Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|50|1|1"), o -> o instanceof String);
            flesh_cow_loot = builder.defineList("Flesh Cow Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|60|1|2"), o -> o instanceof String);
            flesh_sheep_loot = builder.defineList("Flesh Sheep Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|50|1|1"), o -> o instanceof String);
            flesh_dog_loot = builder.defineList("Flesh Dog Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|80|1|3"), o -> o instanceof String);
            // A list may hold several lines, one per item. Here a Flesh Mutant drops flesh at
            // chance 100 and has a separate mutant_hand line at chance 20.
            flesh_mutant_loot = builder.defineList("Flesh Mutant Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|1|2", "the_flesh_that_hates:mutant_hand|20|1|1"), o -> o instanceof String);
            flesh_brute_I_loot = builder.defineList("Flesh Brute I Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|1|4"), o -> o instanceof String);
            flesh_human_head_loot = builder.defineList("Flesh Human Head Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|30|1|1"), o -> o instanceof String);
            flesh_piece_loot = builder.defineList("Flesh Piece Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|20|1|1"), o -> o instanceof String);
            // Enlightened mobs
            flesh_hunter_I_loot = builder.defineList("Flesh Hunter I Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|1|3", "the_flesh_that_hates:mutant_hand|30|1|1"), o -> o instanceof String);
            flesh_hunter_II_loot = builder.defineList("Flesh Hunter II Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|1|3", "the_flesh_that_hates:mutant_hand|30|1|1"), o -> o instanceof String);
            // Three items, each on its own line. damaged_flesh_eye at 5 is the lowest chance among
            // the defaults.
            flesh_hysterizer_loot = builder.defineList("Flesh Hysterizer Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|2|4", "the_flesh_that_hates:mutated_flesh|50|1|2", "the_flesh_that_hates:damned_flesh_eye|5|1|1"), o -> o instanceof String);
            flesh_suffer_loot = builder.defineList("Flesh Suffer Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|20|1|1", "the_flesh_that_hates:mutant_hand|80|1|2"), o -> o instanceof String);
            flesh_boomer_loot = builder.defineList("Flesh Boomer Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|1|3"), o -> o instanceof String);
            flesh_howler_loot = builder.defineList("Flesh Howler Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|2|3", "the_flesh_that_hates:damned_flesh_eye|10|1|1"), o -> o instanceof String);
            // Ranges such as 6|10 mean between six and ten pieces.
            flesh_unseen_loot = builder.defineList("Flesh Unseen Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|6|10", "the_flesh_that_hates:mutated_flesh|70|2|3", "the_flesh_that_hates:flesh_heart|30|1|1"), o -> o instanceof String);
            flesh_community_loot = builder.defineList("Flesh Community Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|8|12", "the_flesh_that_hates:mutant_hand|80|3|5"), o -> o instanceof String);
            flesh_justice_loot = builder.defineList("Flesh Justice Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|3|3"), o -> o instanceof String);
            flesh_cocoon_loot = builder.defineList("Flesh Cocoon Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|30|1|1"), o -> o instanceof String);
            flesh_servant_loot = builder.defineList("Flesh Servant Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|70|1|2"), o -> o instanceof String);
            // Incubators
            flesh_incubator_embryo_loot = builder.defineList("Flesh Incubator Embryo Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|1|3", "the_flesh_that_hates:mutated_flesh|100|1|2", "the_flesh_that_hates:flesh_heart|10|1|1"), o -> o instanceof String);
            // The largest default drop: 14 to 20 pieces of flesh at chance 100.
            flesh_incubator_enlightenment_loot = builder.defineList("Flesh Incubator Enlightenment Loot", Lists.newArrayList("the_flesh_that_hates:piece_of_flesh|100|14|20", "the_flesh_that_hates:mutated_flesh|100|3|5", "the_flesh_that_hates:flesh_heart|50|1|1"), o -> o instanceof String);
            builder.pop();
        }
    }

    /**
     * Each getter calls get() on its handle every time it is invoked, so a config change is seen
     * on the next call instead of being fixed at startup.
     */
    public static int getTicksBeforeTransform() {
        return TICKS_BEFORE_TRANSFORM.get();
    }

    public static int getMaxDogsAllowed() {
        return MAX_DOGS_ALLOWED.get();
    }

    public static int getMaxMobsGermStage() {
        return MAX_MOBS_GERMSTAGE.get();
    }

    public static int getMaxMobsAwarenessStage() {
        return MAX_MOBS_AWERENESSSTAGE.get();
    }

    public static int getGermIncubNotSpawn() {
        return GERMINCUBNOTSPAWN.get();
    }

    public static boolean isIncubatorSpawnEnabled() {
        return ENABLE_INCUBATOR_SPAWN.get();
    }

    /**
     * Narrows the stored double with floatValue. The float keeps fewer digits, so a value such as
     * 0.10 comes back as the nearest float.
     */
    public static float getFetalStageDamageReduction() {
        return FETAL_STAGE_DAMAGE_REDUCTION.get().floatValue();
    }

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
     * The global multiplier is returned as a double without narrowing, unlike the damage reduction
     * getters.
     */
    public static double getFireDamageMultiplier() {
        return FIRE_DAMAGE_MULTIPLIER.get();
    }

    public static int fleshBoilEvolution() {
        return FLESHBOILEVOLUTION.get();
    }

    public static int sbtrPointsForDstrBlock() {
        return SUBTRACTPOINTSFORDESTROYEDBLOCK.get();
    }

    public static boolean isFleshBlockSpreadEnabled() {
        return ENABLE_FLESH_BLOCK_SPREAD.get();
    }

    public static boolean isStructuresSpawnEnabled() {
        return ENABLE_STRUCTURES_SPAWN.get();
    }

    public static int biomespreadspeed() {
        return BIOMESPREADSPEED.get();
    }

    /**
     * Returns the Range Spread value, the maximum spread range, even though its name ends in
     * speed.
     */
    public static int biomeMaxRangespeed() {
        return MAXSPREADRANGE.get();
    }

    /**
     * Returns the Biogenesis incubator's batch size from the key Number Bio.
     */
    public static int germmobspawnincub() {
        return GERMINCUBSPAWNMOBS.get();
    }

    public static int awarenessmobspawnincub() {
        return AWARENESSINCUBSPAWNMOBS.get();
    }

    /**
     * Returns the list held by the config value, not a copy, typed List<? extends String>, so
     * strings cannot be added through that type. The copying getters below return List<String>
     * instead.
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

    public static List<? extends String> getNonInfectableBlocks() {
        return NON_INFECTABLE_BLOCKS.get();
    }

    public static boolean isFleshRenderBiomeEnabled() {
        return ENABLE_FLESH_RENDER_BIOME.get();
    }

    /**
     * Copies into a new ArrayList. This turns the wildcard type into List<String> and keeps
     * changes made by callers away from the config's own list.
     */
    public static List<String> getGermsStageMobList() {
        return new ArrayList<>(GERMS_STAGE_MOB_LIST.get());
    }

    public static List<String> getAwarenessStageMobList() {
        return new ArrayList<>(AWARENESS_STAGE_MOB_LIST.get());
    }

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

    public static int incubatormaxtonextspawn() {
        return INCUBTONEXTRANGESPAWN.get();
    }

    public static int getMinPointsForSpawning() {
        return MIN_POINTS_FOR_SPAWNING.get();
    }

    public static int getNumberOfMobsToSummon() {
        return NUMBER_OF_MOBS_TO_SUMMON.get();
    }

    /**
     * Pairs by name with getPointsThresholdHigh. The 3000 in the method name is that threshold's
     * default, not its live value.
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

    public static int getPointsThresholdHigh() {
        return POINTS_THRESHOLD_HIGH.get();
    }

    public static int getPointsThresholdMedium() {
        return POINTS_THRESHOLD_MEDIUM.get();
    }

    public static int getPointsThresholdLow() {
        return POINTS_THRESHOLD_LOW.get();
    }

    public static int getIncubatorSpawnTime() {
        return INCUBATOR_TIME_SPAWN.get();
    }

    /**
     * Returns a copy of the full-id list; the namespace-level lists have their own copying getters
     * further down.
     */
    public static List<String> getMobsThatAttackInfected() {
        return new ArrayList<>(MOBS_THAT_ATTACK_INFECTED.get());
    }

    public static List<String> getMobsThatFleeFromInfected() {
        return new ArrayList<>(MOBS_THAT_FLEE_FROM_INFECTED.get());
    }

    public static int getMobSpawnChanceGerm() {
        return MOB_SPAWN_CHANCE_GERM.get();
    }

    public static int getMobSpawnChanceAwarenessGerm() {
        return MOB_SPAWN_CHANCE_AWARENESS_GERM.get();
    }

    public static int getMobSpawnChanceAwareness() {
        return MOB_SPAWN_CHANCE_AWARENESS.get();
    }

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

    public static boolean isGermStageMobSpawnEnabled() {
        return ENABLE_GERM_STAGE_MOB_SPAWN.get();
    }

    public static int getPlaqueContaminatorThreshold() {
        return PLAQUECONTAMINATOR_THRESHOLD.get();
    }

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

    public static boolean isRandomFactorEnabled() {
        return ENABLE_RANDOM_FACTOR.get();
    }

    public static int getSpreadDuration() {
        return SPREAD_DURATION.get();
    }

    public static int getSpreadCooldown() {
        return SPREAD_COOLDOWN.get();
    }

    public static int getTransformationThreshold() {
        return TRANSFORMATION_THRESHOLD.get();
    }

    /**
     * Returns the fleshBoilSpawnRate value in ticks, even though the method name says TimeSpawn.
     */
    public static int getFleshBoilTimeSpawn() {
        return FLESH_BOIL_SPAWN_RATE.get();
    }

    public static int getFleshBoilTwoTimeSpawn() {
        return FLESH_BOIL_TWO_SPAWN_RATE.get();
    }

    public static int getFleshBoilPoints() {
        return FLESH_BOIL_POINTS.get();
    }

    public static int getFleshBoilTwoPoints() {
        return FLESH_BOIL_TWO_POINTS.get();
    }

    public static int getFleshBoilPointsReduce() {
        return FLESH_BOIL_POINTS_REDUCE.get();
    }

    public static int getFleshBoilTwoPointsReduce() {
        return FLESH_BOIL_TWO_POINTS_REDUCE.get();
    }

    public static boolean isFleshJusticeSpawnEnabled() {
        return ENABLE_FLESH_JUSTICE_SPAWN.get();
    }

    /**
     * Returned as a double and read as a fraction between 0.0 and 1.0.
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

    public static int getSpawnInterval() {
        return SPAWN_INTERVAL.get();
    }

    public static int getFleshHunterThreeSummonInterval() {
        return FLESH_HUNTER_THREE_SUMMON_INTERVAL.get();
    }

    /**
     * Reads the maxFleshUnseenallowed entry.
     */
    public static int getMaxFleshHunterThree() {
        return MAX_FLESH_HUNTER_THREE.get();
    }

    /**
     * Reads pointsAwardedAwareness; the Gem getter below reads pointsAwardedEmbryo.
     */
    public static int getPointsAwardedAw() {
        return POINTS_AWARDED_AWARENESS.get();
    }

    public static int getPointsAwardedGem() {
        return POINTS_AWARDED_GERM.get();
    }

    /**
     * Copy of the superAttackList entry, which is held in ID_ATTACK_INFECTED.
     */
    public static List<String> getSuperAttackList() {
        return new ArrayList<>(ID_ATTACK_INFECTED.get());
    }

    public static List<String> getSuperFleeList() {
        return new ArrayList<>(SUPER_FLEE_FROM_INFECTED.get());
    }

    public static List<String> getSuperBlackList() {
        return new ArrayList<>(SUPER_BLACKLIST_MOBS.get());
    }

    public static List<String> getModMobsNonAttackList() {
        return new ArrayList<>(MOD_MOBS_NON_ATTACK_LIST.get());
    }

    /**
     * Copy of ultraListAttackInfected.
     */
    public static List<String> garantedSuperAttackList() {
        return new ArrayList<>(ULTRA_LIST_ATTACK_INFECTED.get());
    }

    // Load Config
    public static void loadConfig(ForgeConfigSpec config, String path) {
        // Opens the file at path through night-config. sync makes the config object thread-safe,
        // autosave writes it back when it changes, and REPLACE overwrites the file's contents
        // rather than appending to them.
        final CommentedFileConfig file = CommentedFileConfig.builder(new File(path)).sync().autosave().writingMode(WritingMode.REPLACE).build();
        // Reads the current file into memory. This must happen before the spec is bound, so that
        // setConfig checks the loaded values rather than an empty config.
        file.load();
        // Binds the spec to the loaded file so that every handle built from it reads from there.
        // Forge checks the file against the spec at this point and corrects entries that are
        // missing or invalid.
        config.setConfig(file);
    }
}
