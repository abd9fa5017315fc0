package net.mcreator.thefleshthathates.helpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.thefleshthathates.FConfig.TFTHConfiguration;
import net.mcreator.thefleshthathates.init.TheFleshThatHatesModEntities;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

/**
 * Priorities are read from config once, when this class loads, so later config changes are not
 * seen. Entity registries must be filled before first use.
 */
public class DespawnHelper {

    // Map for germ priorities (integer-based priority)
    public static final Map<EntityType<?>, Integer> germPriorityMap = new HashMap<>();
    public static final Map<EntityType<?>, Integer> awarenessPriorityMap = new HashMap<>();
    static {
    	// Set the priorities for Germ and Awareness entities using the integer priorities from the config
        germPriorityMap.put(TheFleshThatHatesModEntities.PLAQUECONTAMINATOR.get(), TFTHConfiguration.FLESH_INFECTOR_PRIORITY.get());
        germPriorityMap.put(TheFleshThatHatesModEntities.FLESH_HUMAN.get(), TFTHConfiguration.FLESH_HUMAN_PRIORITY.get());
        germPriorityMap.put(TheFleshThatHatesModEntities.FLESH_VILLAGER.get(), TFTHConfiguration.FLESH_VILLAGER_PRIORITY.get());
        germPriorityMap.put(TheFleshThatHatesModEntities.FLESH_SHEEP.get(), TFTHConfiguration.FLESH_SHEEP_PRIORITY.get());
        germPriorityMap.put(TheFleshThatHatesModEntities.FLESH_COW.get(), TFTHConfiguration.FLESH_COW_PRIORITY.get());
        germPriorityMap.put(TheFleshThatHatesModEntities.FLESH_PIG.get(), TFTHConfiguration.FLESH_PIG_PRIORITY.get());
        germPriorityMap.put(TheFleshThatHatesModEntities.FLESH_PILLAGER.get(), TFTHConfiguration.FLESH_PILLAGER_PRIORITY.get());
        germPriorityMap.put(TheFleshThatHatesModEntities.FLESH_VINDICATOR.get(), TFTHConfiguration.FLESH_VINDICATOR_PRIORITY.get());
        germPriorityMap.put(TheFleshThatHatesModEntities.PLAQUECREATUREONE.get(), TFTHConfiguration.PLAQUECREATUREONE_PRIORITY.get());
        germPriorityMap.put(TheFleshThatHatesModEntities.FLESH_DOG.get(), TFTHConfiguration.FLESH_DOG_PRIORITY.get());
        germPriorityMap.put(TheFleshThatHatesModEntities.BRUTEPLAQUECREATUREONE.get(), TFTHConfiguration.BRUTEPLAQUECREATUREONE_PRIORITY.get());
        awarenessPriorityMap.put(TheFleshThatHatesModEntities.PLAQUECREATURETWO.get(), TFTHConfiguration.PLAQUECREATURETWO_PRIORITY.get());
        awarenessPriorityMap.put(TheFleshThatHatesModEntities.FLESH_HUNTER_TWO.get(), TFTHConfiguration.FLESH_HUNTER_TWO_PRIORITY.get());
        awarenessPriorityMap.put(TheFleshThatHatesModEntities.FLESH_BOOMER.get(), TFTHConfiguration.FLESH_BOOMER_PRIORITY.get());
        awarenessPriorityMap.put(TheFleshThatHatesModEntities.FLESH_HOWLER.get(), TFTHConfiguration.FLESH_HOWLER_PRIORITY.get());
        awarenessPriorityMap.put(TheFleshThatHatesModEntities.FLESH_SUFFER.get(), TFTHConfiguration.FLESH_SUFFER_PRIORITY.get());
        awarenessPriorityMap.put(TheFleshThatHatesModEntities.PLAQUETHREELEGCREATURE.get(), TFTHConfiguration.PLAQUETHREELEGCREATURE_PRIORITY.get());
    }

    /**
     * Returns a sorted list of entities by priority (lowest integer values first).
     */
    public static List<EntityPriorityPair> getSortedGermEntitiesByPriority() {
        // Lower values come first. Equal priorities have no fixed order, because the HashMap
        // iteration order is unspecified.
        return germPriorityMap.entrySet().stream()
                .sorted(Map.Entry.comparingByValue()) // Sort by priority in ascending order
                .map(entry -> new EntityPriorityPair(entry.getKey(), entry.getValue()))
                .collect(Collectors.toList());
    }
    
    /**
     * Returns the germ priority for a mob, or 3 if the mob is angry at anything.
     */
    public static int getPriorityWithAggressionCheck(Mob mob) {
        // Get the base priority for the mob, defaulting to a high value if not found
        int basePriority = germPriorityMap.getOrDefault(mob.m_6095_(), Integer.MAX_VALUE);
        // Any angry mob gets 3, even one configured below 3. Unlisted mobs get Integer.MAX_VALUE
        // and so sort after every listed one.
        if (MobHelper.isMobAgro(mob)) {
            // If the mob is angry, return a fixed priority
            return 3;
        }
        return basePriority; // Return the base priority if not angry
    }
    
    /**
     * Returns the awareness priority for a mob, or 3 if the mob is angry at anything.
     */
    public static int getPriorityAwarenessWithAggressionCheck(Mob mob) {
        // Get the base priority for the mob, defaulting to a high value if not found
        int basePriority = awarenessPriorityMap.getOrDefault(mob.m_6095_(), Integer.MAX_VALUE);

        // If the mob is angry, return a fixed priority
        if (MobHelper.isMobAgro(mob)) {
            // Same rule as the germ check: anger forces 3, and unlisted mobs get
            // Integer.MAX_VALUE.
            return 3;
        }

        return basePriority; // Return the base priority if not angry
    }

    /**
     * Inner class to represent an entity-priority pair.
     */
    public static class EntityPriorityPair {
        /**
         * Immutable once built; priority stays boxed as taken from the map entry.
         */
        private final EntityType<?> entityType;
        private final Integer priority;

        public EntityPriorityPair(EntityType<?> entityType, Integer priority) {
            this.entityType = entityType;
            this.priority = priority;
        }

        public EntityType<?> getEntityType() {
            return entityType;
        }

        public Integer getPriority() {
            return priority;
        }
    }
}
