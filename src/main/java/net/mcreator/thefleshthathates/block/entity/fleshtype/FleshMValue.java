/*
 * Decides whether enough flesh points have built up to spawn a given entity type. A fixed map
 * pairs each listed entity type with a threshold read from the configuration getters, and canSpawn
 * checks the caller's point count against that type's entry.
 */
package net.mcreator.thefleshthathates.block.entity.fleshtype;

import java.util.Map;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.minecraft.world.entity.EntityType;

/**
 * The map is built once, when this class is first initialized: each get() and each threshold
 * getter runs only at that moment, so later changes to what they return are not seen here.
 * Map.ofEntries gives an unmodifiable map and throws on repeated keys, so two entries resolving to
 * the same entity type would make class initialization fail.
 */
public class FleshMValue {

    /*
     * This is the specifications for each specimen spawn type
     * */
    private static final Map<EntityType<?>, Integer> spawnThresholds = Map.ofEntries(
            Map.entry(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), TFTHConfiguration.getPlaqueContaminatorThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), TFTHConfiguration.getFleshHumanThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_PILLAGER.get(), TFTHConfiguration.getFleshPillagerThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_SERVANT.get(), TFTHConfiguration.getFleshServantThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), TFTHConfiguration.getFleshSheepThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_COW.get(), TFTHConfiguration.getFleshCowThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_PIG.get(), TFTHConfiguration.getFleshPigThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_VILLAGER.get(), TFTHConfiguration.getFleshVillagerThreshold()),
            Map.entry(TheFleshThatHatesModEntities.BRUTEPLAQUECREATUREONE.get(), TFTHConfiguration.getBrutePlaqueCreatureOneThreshold()),
            Map.entry(TheFleshThatHatesModEntities.PLAQUECREATUREONE.get(), TFTHConfiguration.getPlaqueCreatureOneThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_HUMAN_HEAD.get(), TFTHConfiguration.getFleshHumanHeadThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_VINDICATOR.get(), TFTHConfiguration.getFleshVindicatorThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_DOG.get(), TFTHConfiguration.getFleshDogThreshold()),
            Map.entry(TheFleshThatHatesModEntities.PLAQUECREATURETWO.get(), TFTHConfiguration.getPlaqueCreatureTwoThreshold()),
            Map.entry(TheFleshThatHatesModEntities.PLAQUETHREELEGCREATURE.get(), TFTHConfiguration.getPlaqueThreeLegCreatureThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_SUFFER.get(), TFTHConfiguration.getFleshSufferThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), TFTHConfiguration.getFleshBoomerThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get(), TFTHConfiguration.getFleshHunterTwoThreshold()),
            Map.entry(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), TFTHConfiguration.getFleshHowlerThreshold())
    );

    /**
     * Checks if a specimen can be spawned based on the available flesh points.
     *
     * @param entityType The EntityType of the mob to spawn.
     * @param currentPoints The current flesh points.
     * @return true if the mob can be spawned, false otherwise.
     */
    public static boolean canSpawn(EntityType<?> entityType, int currentPoints) {
        // A type missing from the map falls back to Integer.MAX_VALUE, so it passes only when
        // currentPoints is exactly Integer.MAX_VALUE. For listed types the check is inclusive:
        // with a threshold of 20, 19 points gives false and 20 gives true.
        return currentPoints >= spawnThresholds.getOrDefault(entityType, Integer.MAX_VALUE);
    }
}
